package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal ad configuration (not served): the ad type. */
public class AdConfig {
    public int adType;
}
