package analytics;

/**
 * Stand-in for the source of the flag overrides that app/socket/SocketHandlerHolder loads (the
 * bundled flag library, not served).
 */
public interface Source {

    interface Listener {

        Object loadOverrides();
    }
}
