package z9;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Name under which app/util/GeneralUtilsKt calls Kotlin's Array.toSet; hands on to ArraysKt. */
public final class h_2 {

    private h_2() {
    }

    public static <T> Set<T> N(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
