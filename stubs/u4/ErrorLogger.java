package u4;

import android.util.Log;

/** Stand-in for Google Mobile Ads' internal client logger (not served), under the code's name. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
