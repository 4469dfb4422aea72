package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's string helpers under the name the decompiled code calls; each method hands
 * on to kotlin.text.StringsKt.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** replace with its default arguments; mask names the defaulted ones (4: ignoreCase). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
