package sync;

/**
 * Lock that can be acquired and released; implementations may do nothing.
 */
public interface LockStrategy {

    /**
     * Placeholder for default state
     */
    int DEFAULT_STATE = 0;

    /**
     * Locks the monitor.
     */
    void lock();

    /**
     * Unlocks the monitor.
     */
    void unlock();
}
