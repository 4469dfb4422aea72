package z9;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * Name under which app/util/GeneralUtilsKt makes Kotlin's array iterator; hands on to
 * kotlin.jvm.internal.ArrayIteratorKt.
 */
public final class v_2<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public v_2(T[] array) {
        this.iterator = ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
