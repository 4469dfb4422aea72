package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's list helpers under the name the decompiled code calls; hands on to
 * kotlin.collections.CollectionsKt.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
