package managers;

/**
 * Stand-in for Hilt's ApplicationComponentManager: asks the supplier for the application's
 * component on the first call and keeps it.
 */
public final class ApplicationComponentManager {
    private final ComponentSupplier supplier;
    private Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            component = supplier.get();
        }
        return component;
    }
}
