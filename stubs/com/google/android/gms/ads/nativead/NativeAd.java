package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads (not served): a loaded native ad. Loads never succeed here, so
 * no instance is made; app.ads.mediation.NativeAdWrapper is the concrete kind the app reads.
 */
public abstract class NativeAd {

    /** An ad image; the app's own DrawableImageHolder extends it. */
    public abstract static class Image {
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
