package app.ads.mediation;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' internal full-screen ad presenter (not served), which
 * AdEventDispatcher implements.
 */
public interface AdPresenter {

    void show(boolean immersive, Context context, AdShowCallback callback) throws AdShowException;
}
