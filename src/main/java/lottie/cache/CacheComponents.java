package lottie.cache;

import android.content.Context;

import components.Component;
import components.ComponentFactoryAdapter;
import components.Dependency;

public class CacheComponents {
    /**
     * Wraps an already built NetworkCache; nothing is resolved from the container.
     */
    public static Component<?> createNetworkComponent(String id, String group) {
        NetworkCache cache = new NetworkCache(id, group);
        Component.Builder builder = Component.builder(CacheInfo.class);
        builder.type = 1;
        builder.factory = new ComponentFactoryAdapter(cache, 0);
        return builder.build();
    }

    /**
     * Declares Context as a dependency so the factory can fetch it later and derive the cache name
     * then.
     */
    public static Component<?> createContextComponent(String cacheKey, CacheNameProvider<Context> cacheNameProvider) {
        Component.Builder builder = Component.builder(CacheInfo.class);
        builder.type = 1;
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new CacheComponentFactory(cacheKey, cacheNameProvider);
        return builder.build();
    }

    public interface CacheNameProvider<T> {
        String provideName(T value);
    }
}
