package collections;

import java.util.AbstractList;

/**
 * Stand-in for Kotlin's shared empty list (internal in kotlin-stdlib), under the name
 * app/socket2/SocketHandlerHolder uses.
 */
public final class EmptyList extends AbstractList<Object> {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
