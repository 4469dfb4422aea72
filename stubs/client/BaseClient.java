package client;

/** Stand-in for Play services' base client of a bound service (not served); compile-only. */
public abstract class BaseClient {

    public abstract Object getService();
}
