package y7;

/**
 * Stand-in for an event-transport library's encoding failure (not served), under the code's obfuscated name.
 */
public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
