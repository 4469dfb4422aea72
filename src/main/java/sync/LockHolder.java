package sync;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Wraps {@link Lock} and map to {@link LockStrategy}
 */
public class LockHolder implements LockStrategy {

    public final Lock lock;

    /**
     * Constructor
     *
     * @param lock     wrapped {@link Lock}
     * @param defaults when bit 0 is set, a new {@link ReentrantLock} is used instead of {@code lock}
     */
    public LockHolder(Lock lock, int defaults) {
        Lock actualLock;
        // When bit 0 is set, the given lock is ignored and may be null.
        if ((defaults & 1) != 0) {
            actualLock = new ReentrantLock();
        } else {
            actualLock = lock;
        }
        // Only the lock actually kept is checked, so a null lock fails only when bit 0 is clear.
        Intrinsics.checkNotNullParameter(actualLock, "lock");
        this.lock = actualLock;
    }

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public void unlock() {
        lock.unlock();
    }
}
