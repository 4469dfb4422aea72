package util;

import android.util.Log;

/** Stand-in for Google Mobile Ads' internal logger (not served), under this package's name. */
public final class ErrorLogger {
    private static final String TAG = "Ads";

    private ErrorLogger() {
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
