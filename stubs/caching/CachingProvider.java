package caching;

import providers.InstanceProvider;

/**
 * Stand-in for Dagger's DoubleCheck: asks the wrapped provider once and hands the same instance
 * out afterwards.
 */
public final class CachingProvider<T> implements InstanceProvider<T> {
    public static final Object UNINITIALIZED = new Object();

    private final InstanceProvider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public CachingProvider(InstanceProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // Dagger's DoubleCheck also rejects recursive creation and releases the
                    // provider afterwards; not here.
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return (T) result;
    }
}
