package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal observer of a shown ad (not served). */
public interface ShowObserver {

    void onShown();
}
