package providers;

/**
 * Name that the decompiled app/runtime/DispatchTask uses for the component runtime's lazy
 * provider; hands on to com.google.firebase.inject.Provider (firebase-components).
 */
public interface Lazy<T> extends com.google.firebase.inject.Provider<T> {
}
