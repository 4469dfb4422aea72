/*
 * Builds a NetworkCache when the component runtime asks for one. create takes the Context out of
 * the container, passes it to keyProvider to get a name, and builds the cache from the fixed name
 * field plus that derived name.
 */
package lottie.cache;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRuntime;

public final class CacheComponentFactory implements ComponentFactory {
    public final String name;
    public final CacheComponents.CacheNameProvider keyProvider;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        String network = this.name;
        // The container has to be a ComponentRuntime, or this cast throws ClassCastException.
        Context context = (Context) ((ComponentRuntime) componentContainer).get(Context.class);
        String name = this.keyProvider.provideName(context);
        return new NetworkCache(network, name);
    }

    public CacheComponentFactory(String name, CacheComponents.CacheNameProvider keyProvider) {
        this.name = name;
        this.keyProvider = keyProvider;
    }
}
