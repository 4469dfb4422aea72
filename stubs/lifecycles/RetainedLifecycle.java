package lifecycles;

/**
 * Stand-in for Hilt's ActivityRetainedLifecycle (a type only: nothing in the app listens to it).
 */
public interface RetainedLifecycle {
}
