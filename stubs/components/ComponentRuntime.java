package components;

/**
 * Stand-in for a component-registry library's ComponentRuntime (not served): the container the
 * factories read their dependencies from.
 */
public interface ComponentRuntime extends ComponentContainer {
    <T> T get(Class<T> type);
}
