package sync;

/**
 * Stand-in for an event-transport library's failure to enter its critical section (not served).
 */
public class GuardException extends RuntimeException {
    public GuardException(String message, Throwable cause) {
        super(message, cause);
    }
}
