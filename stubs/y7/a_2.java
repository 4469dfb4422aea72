package y7;

/**
 * Stand-in for an event-transport library's data encoder (not served), under the code's obfuscated name.
 */
public interface a_2 {
}
