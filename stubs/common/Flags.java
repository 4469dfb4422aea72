package common;

/** Stand-in for the static that R8 left the flag-override loader reading; it holds nothing else. */
public final class Flags {
    public static Object defaultValue;

    private Flags() {
    }
}
