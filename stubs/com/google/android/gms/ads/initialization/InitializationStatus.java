package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (not served): the status handed to the init listener. */
public interface InitializationStatus {
}
