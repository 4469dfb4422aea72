package k4;

/**
 * Stand-in for an event-transport library's synchronization failure (not served), under the
 * code's obfuscated name.
 */
public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
