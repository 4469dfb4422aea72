package z9;

import java.util.LinkedHashMap;
import java.util.Map;

import y9.j_2;

/**
 * Stand-in: Kotlin's mapOf under the decompiled code's renamed names (k).
 */
public final class y_2 {

    private y_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> k(j_2<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (j_2<K, V> pair : pairs) {
            map.put(pair.q, pair.r);
        }
        return map;
    }
}
