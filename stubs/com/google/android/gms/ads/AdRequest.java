package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served): a request carries nothing here. */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        /** Kept from older SDKs because the app still calls it; ignored. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
