package viewmodels;

/**
 * Stand-in for Hilt's activity entry point to the view model factory settings.
 */
public interface FactoryEntryPoint {
    FactoryConfig getFactoryConfig();
}
