package ipc;

import android.os.IBinder;

/** Stand-in for Play services' base binder proxy (internal): its descriptor and remote binder. */
public class Proxy {
    public final IBinder remote;
    public final String descriptor;

    public Proxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
