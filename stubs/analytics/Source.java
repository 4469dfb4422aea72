package analytics;

/**
 * Stand-in for the source of the flag overrides that app/socket2/SocketHandlerHolder loads (the
 * bundled flag library, not served).
 */
public interface Source {

    interface Listener {

        Object loadOverrides();
    }
}
