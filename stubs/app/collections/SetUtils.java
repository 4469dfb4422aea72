package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Name under which app/util2/GeneralUtils calls Kotlin's MutableCollection.addAll; hands on to
 * kotlin.collections.CollectionsKt.
 */
public final class SetUtils {

    private SetUtils() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
