package collections;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's collection helpers under the name the decompiled code calls; each method
 * hands on to kotlin.collections.CollectionsKt.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
