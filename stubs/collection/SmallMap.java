package collection;

import java.util.HashMap;

/** Stand-in for a small array-backed map (androidx's ArrayMap) under the name lottie/cache/DelegateHolder uses. */
public final class SmallMap<K, V> extends HashMap<K, V> {

    public SmallMap(int capacity) {
        super(capacity);
    }
}
