package util;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' internal main-thread handler (not served). */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
