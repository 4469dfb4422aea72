package common;

import java.util.Map;

/** Stand-in for the bundled flag library's file overrides: group name to key-value map. */
public final class Overrides {
    public final Map<String, Map<String, String>> groups;

    public Overrides(Map<String, Map<String, String>> groups) {
        this.groups = groups;
    }
}
