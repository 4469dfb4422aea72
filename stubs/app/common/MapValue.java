package app.common;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a tag-manager map value (not served). */
public final class MapValue extends Value {
    public final Map<String, Value> entries = new LinkedHashMap<>();

    public void put(String key, Value value) {
        entries.put(key, value);
    }
}
