package common;

import java.util.concurrent.Executor;

/**
 * Stand-in for an event dispatcher that app/socket/SocketHandlerHolder posts to (an unidentified
 * library, not served): the executor it runs on.
 */
public class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }
}
