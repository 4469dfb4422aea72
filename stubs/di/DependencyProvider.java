package di;

/**
 * Stand-in: javax.inject.Provider under a name the SDK's generated factories use.
 */
public interface DependencyProvider<T> extends javax.inject.Provider<T> {
}
