package scopes;

import inject.InjectedComponent;

/**
 * Stand-in for Hilt's ActivityRetainedComponentBuilder.
 */
public interface RetainedScopeBuilder {
    InjectedComponent build();
}
