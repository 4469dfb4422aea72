package components;

/**
 * Stand-in for a component-registry library's ComponentContainer (not served); a type only.
 */
public interface ComponentContainer {
}
