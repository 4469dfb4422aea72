package service;

import telemetry.ClientApi;

/** Stand-in for a Play services telemetry client (internal), bound to its service proxy. */
public final class ServiceClient implements ClientApi {
    private final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
