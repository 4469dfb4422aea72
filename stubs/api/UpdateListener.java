package api;

/** Stand-in for the listener that app/socket/SocketHandlerHolder implements: scheduleUpdate. */
public interface UpdateListener {

    void scheduleUpdate(boolean immediate);
}
