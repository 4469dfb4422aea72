package strings;

import java.util.List;

/**
 * Stand-in for Kotlin's CharSequence.split under a second name the decompiled code calls; hands on
 * to text.StringSplitter.
 */
public final class StringSplitter {

    private StringSplitter() {
    }

    public static List<String> split(CharSequence value, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return text.StringSplitter.split(value, delimiters, ignoreCase, limit, mask);
    }
}
