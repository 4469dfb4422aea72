package managers;

/**
 * Stand-in for Hilt's ComponentSupplier: makes the application's component.
 */
public interface ComponentSupplier {
    Object get();
}
