package v9;

/**
 * Stand-in: javax.inject.Provider under the decompiled code's renamed name.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
