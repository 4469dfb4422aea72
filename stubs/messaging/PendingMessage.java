package messaging;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stand-in for Firebase Messaging's topic sync queue (not served); compile-only. */
public final class PendingMessage {
    public final Queue<Object> store = new ArrayDeque<>();
    public boolean syncing;

    public void schedule(long delay) {
    }
}
