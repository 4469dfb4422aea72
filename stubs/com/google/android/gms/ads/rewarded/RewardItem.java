package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads (not served): the reward of a watched rewarded ad. */
public interface RewardItem {
}
