package inject;

/**
 * Stand-in for an app-services SDK's value provider (not served).
 */
public interface ValueProvider {
    Object get();
}
