package inject;

/**
 * Stand-in: javax.inject.Provider under a third name the SDK's generated factories use.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
