package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal adapter instance (not served); a type only. */
public interface AdapterInstance {
}
