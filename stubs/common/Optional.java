package common;

/**
 * Stand-in for the optional value of the flag library bundled in Play services (not served), as
 * app/socket/SocketHandlerHolder.loadOverrides uses it.
 */
public abstract class Optional {

    public abstract boolean isPresent();

    public abstract Object get();
}
