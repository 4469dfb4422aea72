package service;

import com.google.android.gms.common.api.a_2;

import telemetry.Response;

/** Stand-in for a Play services telemetry API key (internal). */
public final class ApiHolder {
    public static final a_2<Response> API = new a_2<>("ClientTelemetry.API");

    private ApiHolder() {
    }
}
