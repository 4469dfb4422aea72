/*
 * The first call throws unless the service's application is a ComponentOwner; later calls return
 * the cached component.
 */
package managers;

import android.app.Application;
import android.app.Service;

import inject.ComponentOwner;

import scopes.ServiceScopeBuilder;

/**
 * Stand-in for Hilt's ServiceComponentManager: builds the service's component once, from the
 * application's component.
 */
public final class ServiceComponentManager {
    private final Service service;
    private Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    public Object generatedComponent() {
        if (component == null) {
            Application application = service.getApplication();
            if (!(application instanceof ComponentOwner)) {
                throw new IllegalStateException("The service's application holds no component: " + application);
            }
            Object appComponent = ((ComponentOwner) application).getComponent();
            component = ((ServiceComponentBuilderEntryPoint) appComponent).serviceComponentBuilder().service(service).build();
        }
        return component;
    }

    public interface ServiceComponentBuilderEntryPoint {
        ServiceScopeBuilder serviceComponentBuilder();
    }
}
