package managers;

import lifecycles.RetainedLifecycle;

import scopes.RetainedScopeBuilder;

/**
 * Stand-in for Hilt's ActivityRetainedComponentManager: the entry points through which the
 * retained-activity component is built and its lifecycle read.
 */
public final class ActivityRetainedComponentManager {

    private ActivityRetainedComponentManager() {
    }

    public interface ActivityRetainedComponentBuilderEntryPoint {
        RetainedScopeBuilder retainedComponentBuilder();
    }

    public interface ActivityRetainedLifecycleEntryPoint {
        RetainedLifecycle getActivityRetainedLifecycle();
    }

    /** The retained-activity lifecycle; nothing in the app listens to it. */
    public static final class Lifecycle implements RetainedLifecycle {
    }
}
