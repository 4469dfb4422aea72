package api;

/** Stand-in for Play services' remote call of an API client (not served); compile-only. */
public interface RemoteCall {

    void accept(Object client, Object source);
}
