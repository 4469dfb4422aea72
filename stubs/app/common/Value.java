package app.common;

/**
 * Stand-in for a tag-manager runtime value (the bundled library is not served), under the name
 * app/util/GeneralUtils uses: the base of the value kinds, with its three constants.
 */
public class Value {
    public static final Value NULL = new Value();
    public static final Value MISSING = new Value();
    public static final Value EMPTY = new Value();
}
