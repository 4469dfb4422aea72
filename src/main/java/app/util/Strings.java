package app.util;

/**
 * String building helpers that several classes share.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Appends value to prefix in a builder of the given starting capacity.
     */
    public static String concat(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Joins the two parts, as first + second.
     */
    public static String format(String first, String second) {
        return first + second;
    }
}
