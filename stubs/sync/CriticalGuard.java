package sync;

/**
 * Stand-in for an event-transport library's guard of its store (not served): runs a section
 * while holding the guard.
 */
public final class CriticalGuard {

    public synchronized <T> T runCritical(Section<T> section) {
        return section.execute();
    }

    public interface Section<T> {
        T execute();
    }
}
