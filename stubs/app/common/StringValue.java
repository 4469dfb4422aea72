package app.common;

/** Stand-in for a tag-manager string value (not served). */
public final class StringValue extends Value {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
