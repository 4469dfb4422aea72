package a8;

/**
 * Stand-in for an event-transport library's JSON data encoder (not served), under the code's obfuscated name.
 */
public class d_2 implements y7.a_2 {
    public e_2 a;
}
