package app.text;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's String.toLongOrNull under a second name the decompiled code calls; hands
 * on to kotlin.text.StringsKt.
 */
public final class LongParser {

    private LongParser() {
    }

    public static Long parse(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
