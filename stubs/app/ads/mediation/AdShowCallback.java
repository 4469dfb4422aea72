package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal show callback (not served); a type only. */
public interface AdShowCallback {
}
