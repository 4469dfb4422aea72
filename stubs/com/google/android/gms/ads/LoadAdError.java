package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for Google Mobile Ads (not served). Every load in this stand-in fails: failLater hands
 * the load callback this error on the main thread, as the SDK answers a load that found no ad.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Code 3 is the SDK's "no fill". */
    public static void failLater(Consumer<LoadAdError> callback) {
        LoadAdError error = new LoadAdError(3, "no ad network here", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(error));
    }
}
