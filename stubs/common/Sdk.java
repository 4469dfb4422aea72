package common;

import android.os.Build;

/** Stand-in for the bundled flag library's platform check. */
public final class Sdk {

    private Sdk() {
    }

    /** Device-protected storage exists from API 24. */
    public static boolean supportsDeviceProtected() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
