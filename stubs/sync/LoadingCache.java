package sync;

/** Stand-in for a keyed cache type of the storage manager that sync/CacheFactory declares; a type only. */
public interface LoadingCache<K, V> {
}
