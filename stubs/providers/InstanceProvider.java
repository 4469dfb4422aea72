package providers;

/**
 * Stand-in for the javax.inject Provider the DI graph uses: supplies an instance.
 */
public interface InstanceProvider<T> {
    T get();
}
