package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's CharSequence.split with its default arguments, under the name the
 * decompiled code calls; mask names the defaulted ones (2: ignoreCase, 4: limit). Hands on to
 * kotlin.text.StringsKt.
 */
public final class StringSplitter {

    private StringSplitter() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }
}
