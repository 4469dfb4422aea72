package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for Kotlin's String.toLongOrNull under the name the decompiled code calls; hands on to
 * kotlin.text.StringsKt.
 */
public final class LongParser {

    private LongParser() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
