package app.common;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a tag-manager list value (not served). */
public final class ArrayValue extends Value {
    public final List<Value> items = new ArrayList<>();

    public void add(int index, Value value) {
        items.add(index, value);
    }

    public int size() {
        return items.size();
    }
}
