package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal holder of an adapter's callbacks (not served). */
public final class AdapterCallbackHolder {
}
