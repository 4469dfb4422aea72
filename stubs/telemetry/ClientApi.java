package telemetry;

/** Stand-in for a Play services API client (internal): the service it is bound to. */
public interface ClientApi {

    Object getService();
}
