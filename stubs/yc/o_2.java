package yc;

import kotlin.text.StringsKt;

/**
 * Name under which app/util/GeneralUtilsKt calls Kotlin's String.indexOf with default arguments
 * (the compiler's indexOf$default: mask 2 = startIndex and mask 4 = ignoreCase take their
 * defaults); hands on to kotlin.text.StringsKt.
 */
public final class o_2 {

    private o_2() {
    }

    public static int O(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
