package service;

import android.os.IBinder;

import ipc.Proxy;

/** Stand-in for a Play services telemetry service proxy (internal). */
public final class ServiceProxy extends Proxy {

    public ServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
