package loader;

import android.content.Context;

/** Stand-in for Google Mobile Ads' remote context lookup (not served); compile-only: none. */
public final class RemoteContext {

    private RemoteContext() {
    }

    public static Context get(Context context) {
        return null;
    }
}
