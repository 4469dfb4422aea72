package sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Sync cache factory
 */
public interface CacheFactory {
    /**
     * Create new cache of type {@link ValueCache}
     *
     * @param initializer computes the value
     * @param <T>         type of stored object
     * @return new {@link ValueCache}
     */
    <T> ValueCache<T> newSupplier(Function0<? extends T> initializer);

    /**
     * Create new cache of type {@link LazyValue}
     *
     * @param initializer computes the value
     * @param <T>         type of stored object
     * @return new {@link LazyValue}
     */
    <T> LazyValue<T> newLazy(Function0<? extends T> initializer);

    /**
     * Create new cache of type {@link ValueCache}
     *
     * @param initializer computes the value
     * @param value       second argument of the cache
     * @param <T>         type of stored object
     * @return new {@link ValueCache}
     */
    <T> ValueCache<T> newAtomic(Function0<? extends T> initializer, T value);

    /**
     * Create new cache of type {@link KeyedCache}
     *
     * @param <K> type of stored object key
     * @param <V> type of stored object value
     * @return new {@link KeyedCache}
     */
    <K, V> KeyedCache<K, V> newCache();

    /**
     * Create new cache of type {@link ValueCache}
     *
     * @param initializer   computes the value
     * @param existRecreate takes a boolean and returns a value
     * @param onReset       takes a value
     * @param <T>           type of stored object
     * @return new {@link ValueCache}
     */
    <T> ValueCache<T> newResettable(Function0<? extends T> initializer, Function1<? super Boolean, ? extends T> existRecreate, Function1<? super T, Unit> onReset);

    /**
     * Create new cache of type {@link SyncMap}
     *
     * @param <K> type of stored object key
     * @param <V> type of stored object value
     * @return new {@link SyncMap}
     */
    <K, V> SyncMap<K, V> newMap();

    /**
     * Create new cache of type {@link LoadingCache}
     *
     * @param load computes a value for a key
     * @param <K>  type of stored object key
     * @param <V>  type of stored object value
     * @return new {@link LoadingCache}
     */
    <K, V> LoadingCache<K, V> newLoadingCache(Function1<? super K, ? extends V> load);

    /**
     * Create new cache of type {@link LoadingMap}
     *
     * @param load computes a value for a key
     * @param <K>  type of stored object key
     * @param <V>  type of stored object value
     * @return new {@link LoadingMap}
     */
    <K, V> LoadingMap<K, V> newLoadingMap(Function1<? super K, ? extends V> load);
}
