package logging;

import timber.log.Timber;

/**
 * Stand-in for the support-chat SDK's logger (the SDK is not served); logs through Timber.
 */
public final class SdkLogger {

    private SdkLogger() {
    }

    public static void e(Throwable error, String message) {
        Timber.e(error, message);
    }
}
