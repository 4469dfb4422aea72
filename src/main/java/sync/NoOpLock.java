package sync;

/**
 * {@linkplain LockStrategy} which does nothing.
 */
public final class NoOpLock implements LockStrategy {

    /**
     * Singleton instance
     */
    public static final NoOpLock INSTANCE = new NoOpLock();

    /**
     * Both calls do nothing, so lock and unlock need not be paired.
     */
    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }
}
