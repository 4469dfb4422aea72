package k4;

/**
 * Stand-in for an event-transport library's synchronization guard (not served), under the code's obfuscated name.
 */
public interface b_2 {

    /** A critical section. */
    interface a_2 {
        Object f();
    }
}
