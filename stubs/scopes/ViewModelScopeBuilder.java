package scopes;

/**
 * Stand-in for Hilt's ViewModelComponentBuilder (a type only: the graph injects no view model).
 */
public interface ViewModelScopeBuilder {
}
