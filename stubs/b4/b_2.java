package b4;

/**
 * Stand-in for an event-transport library's payload encoding (not served), under the code's
 * obfuscated name: a name.
 */
public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
