package app.common;

/** Stand-in for a tag-manager number value (not served); null when unset. */
public final class NumberValue extends Value {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }
}
