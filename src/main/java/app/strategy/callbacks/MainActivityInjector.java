package app.strategy.callbacks;

import com.game.strategy.MainActivity;

/**
 * MainActivityAttachListener calls this to inject fields into MainActivity.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
