package app.ads.mediation;

import u5.RemoteObject;

/** Stand-in for Google Mobile Ads' internal mediation adapter (not served): the show calls. */
public interface MediationAdapter {

    boolean showInterstitial(RemoteObject context);

    boolean showRewarded(RemoteObject context);
}
