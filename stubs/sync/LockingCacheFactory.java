package sync;

/**
 * Stand-in for the lock-based storage manager whose key-with-computation entry sync/EntryValueMapper
 * reads.
 */
public final class LockingCacheFactory {

    private LockingCacheFactory() {
    }

    public interface Computation {

        Object compute();
    }

    public static final class Entry {
        public final Computation computation;

        public Entry(Computation computation) {
            this.computation = computation;
        }
    }
}
