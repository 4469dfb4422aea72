package app.strategy.callbacks;

/**
 * Marker type of the DI graph's constructors' second argument; callers pass null.
 */
public final class ConstructorToken {
    private ConstructorToken() {
    }
}
