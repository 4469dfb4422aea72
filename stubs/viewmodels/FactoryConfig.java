package viewmodels;

import android.app.Application;

import java.util.Set;

import scopes.ViewModelScopeBuilder;

/**
 * Stand-in for Hilt's view model factory settings: the application, the names of the injected
 * view model classes and the builder of their component.
 */
public final class FactoryConfig {
    public final Application application;
    public final Set<String> keys;
    public final ViewModelScopeBuilder builder;

    public FactoryConfig(Application application, Set<String> keys, ViewModelScopeBuilder builder) {
        this.application = application;
        this.keys = keys;
        this.builder = builder;
    }
}
