package hashing;

/**
 * Stand-in for the compiler's outlined data-class hash step: adds the value's hash (0 for null) and
 * multiplies by the factor.
 */
public final class Hashing {

    private Hashing() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
