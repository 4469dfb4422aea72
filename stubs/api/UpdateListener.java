package api;

/** Stand-in for the listener that app/socket2/SocketHandlerHolder implements: scheduleUpdate. */
public interface UpdateListener {

    void scheduleUpdate(boolean immediate);
}
