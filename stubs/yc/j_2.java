package yc;

import kotlin.text.StringsKt;

/**
 * Stand-in: Kotlin's String.toLongOrNull under the decompiled code's renamed names (r); it hands
 * on to kotlin.text.StringsKt.
 */
public final class j_2 {

    private j_2() {
    }

    public static Long r(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
