package cache;

/**
 * Stand-in for OkHttp's internal disk cache and its entry, with the members cache/CacheEditSink
 * reads (the entry's owner is the compiler's this$0).
 */
public abstract class CacheStore {

    public abstract void removeEntry(CacheEntry entry);

    public static class CacheEntry {
        public final CacheStore this$0;
        public int openSourceCount;
        public boolean removePending;

        public CacheEntry(CacheStore store) {
            this.this$0 = store;
        }
    }
}
