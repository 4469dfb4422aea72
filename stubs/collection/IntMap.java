package collection;

import java.util.HashMap;

/** Stand-in for a map keyed by int (androidx's SparseArrayCompat) under the name lottie/cache/DelegateHolder uses. */
public final class IntMap<V> extends HashMap<Integer, V> {
}
