package app.common;

/** Stand-in for a tag-manager boolean value (not served); null when unset. */
public final class BooleanValue extends Value {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }
}
