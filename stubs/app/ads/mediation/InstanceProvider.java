package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal listener holder (not served); a type only. */
public interface InstanceProvider {
}
