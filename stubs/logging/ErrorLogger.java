package logging;

import android.util.Log;

/** Stand-in for Google Mobile Ads' internal client logger (not served), under this package's name. */
public final class ErrorLogger {
    private static final String TAG = "Ads";

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
