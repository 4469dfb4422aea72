package session;

/**
 * Stand-in for the support-chat SDK's chat session (the SDK is not served): Status tells whether
 * the chat is connected and ready.
 */
public final class ChatSession {

    public static final class Status {
        public final boolean connected;
        public final boolean ready;

        public Status(boolean connected, boolean ready) {
            this.connected = connected;
            this.ready = ready;
        }
    }
}
