package ads;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Stand-in for Google Mobile Ads' internal crash reporter (not served); with no reporting
 * service in this build it logs the error.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static ErrorReporter forContext(Context context, Executor executor) {
        return new ErrorReporter();
    }

    public void report(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
