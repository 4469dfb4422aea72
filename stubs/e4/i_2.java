package e4;

/**
 * Stand-in for an event-transport library's transport context (not served), under the code's obfuscated name.
 */
public class i_2 {
}
