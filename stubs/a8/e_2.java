package a8;

import java.util.Map;

/**
 * Stand-in for an event-transport library's JSON encoder configuration (not served), under the code's obfuscated name.
 */
public class e_2 {
    public Map a;
    public Map b;
    public Object c;
    public boolean d;
}
