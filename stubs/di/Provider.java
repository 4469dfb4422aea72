package di;

/**
 * Stand-in: javax.inject.Provider under a second name the SDK's generated factories use.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
