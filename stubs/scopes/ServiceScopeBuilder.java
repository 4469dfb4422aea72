package scopes;

import android.app.Service;

import inject.InjectedComponent;

/**
 * Stand-in for Hilt's ServiceComponentBuilder.
 */
public interface ServiceScopeBuilder {
    ServiceScopeBuilder service(Service service);

    InjectedComponent build();
}
