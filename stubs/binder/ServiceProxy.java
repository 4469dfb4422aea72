package binder;

import android.os.IBinder;

/** Stand-in for a Play services API's service proxy (not served); compile-only. */
public final class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
