package sync;

/** Stand-in for a cached value type of the storage manager that sync/CacheFactory declares; a type only. */
public interface ValueCache<T> {
}
