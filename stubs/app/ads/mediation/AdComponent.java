package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal ad component (not served); a type only. */
public interface AdComponent {
}
