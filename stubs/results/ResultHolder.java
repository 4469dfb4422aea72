package results;

/**
 * Stand-in for an app-services SDK's result wrapper (not served): holds one value.
 */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
