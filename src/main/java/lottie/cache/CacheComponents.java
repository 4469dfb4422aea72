/*
 * Adds NetworkCache entries to the component system's set of CacheInfo. Each entry is either a
 * ready instance built from two strings, or one built later by CacheComponentFactory once a
 * Context can be supplied.
 */
package lottie.cache;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class CacheComponents {
    public static Component<?> createNetworkComponent(String id, String group) {
        NetworkCache cache = new NetworkCache(id, group);
        return Component.intoSet(cache, CacheInfo.class);
    }

    public static Component<?> createContextComponent(String cacheKey, CacheNameProvider<Context> cacheNameProvider) {
        Component.Builder builder = Component.intoSetBuilder(CacheInfo.class);
        // Marking Context as required makes the runtime supply it before the factory's create
        // runs.
        builder.add(Dependency.required(Context.class));
        builder.factory(new CacheComponentFactory(cacheKey, cacheNameProvider));
        return builder.build();
    }

    public interface CacheNameProvider<T> {
        String provideName(T value);
    }
}
