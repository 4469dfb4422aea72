package strings;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's string helpers under a second name the decompiled code calls; hands on to
 * kotlin.text.StringsKt.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
