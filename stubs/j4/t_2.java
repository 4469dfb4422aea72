package j4;

/**
 * Stand-in for an event-transport library's schema manager (not served), under the code's obfuscated name.
 */
public class t_2 {
}
