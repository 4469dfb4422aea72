package providers;

import inject.ValueProvider;

/**
 * Stand-in for an app-services SDK's provider of nothing yet (not served).
 */
public final class EmptyProvider implements ValueProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    private EmptyProvider() {
    }

    @Override
    public Object get() {
        return null;
    }
}
