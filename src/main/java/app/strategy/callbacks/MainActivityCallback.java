package app.strategy.callbacks;

import com.game.strategy.MainActivity;

import events.Event;
import events.EventListener;

/**
 * Stateless shared listener; every event is ignored.
 */
public final class MainActivityCallback implements EventListener {
    public static final MainActivityCallback INSTANCE = new MainActivityCallback();

    @Override
    public final void onEvent(Event event) {
        int defaultFlag = MainActivity.DEFAULT_FLAG;
    }
}
