package components;

/**
 * Stand-in for a component-registry library's ComponentFactory (not served).
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
