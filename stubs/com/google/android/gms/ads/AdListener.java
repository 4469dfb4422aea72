package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served): the ad loader's event listener. */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
