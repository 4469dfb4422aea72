package app.ads.overlay;

/** Stand-in for Google Mobile Ads' internal overlay listener (not served); a type only. */
public interface AdListener {
}
