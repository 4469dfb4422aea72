package app.common;

import java.util.List;

/** Stand-in for a tag-manager named object value with its children (not served). */
public final class ObjectValue extends Value {
    public final String name;
    public final List<Value> children;

    public ObjectValue(String name, List<Value> children) {
        this.name = name;
        this.children = children;
    }
}
