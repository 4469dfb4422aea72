package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal reward item (not served); a type only. */
public interface RewardItem {
}
