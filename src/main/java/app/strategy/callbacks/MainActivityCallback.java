package app.strategy.callbacks;

import com.game.strategy.MainActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless shared listener; every event is ignored.
 */
public final class MainActivityCallback implements OnInitializationCompleteListener {
    public static final MainActivityCallback INSTANCE = new MainActivityCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus event) {
    }
}
