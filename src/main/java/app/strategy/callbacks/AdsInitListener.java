/*
 * Provides one shared listener for Mobile Ads initialization that does nothing when initialization
 * completes.
 */
package app.strategy.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless shared listener; every event is ignored.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    /**
     * The status argument is never read, so adapter results are dropped.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus event) {
    }
}
