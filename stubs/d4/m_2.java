package d4;

/**
 * Stand-in for an event-transport library's log response (not served), under the code's obfuscated name.
 */
public class m_2 {
    public long a;
}
