package j4;

/**
 * Stand-in for an event-transport library's SQLite event store (not served), under the code's obfuscated name.
 */
public class c_2 {
    public Object m() {
        throw new UnsupportedOperationException();
    }
}
