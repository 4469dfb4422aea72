/*
 * Root component type that pairs app injection with the builder entry points for the retained and
 * service scopes.
 */
package app.strategy.callbacks;

import managers.ActivityRetainedComponentManager;
import managers.ServiceComponentManager;

import inject.InjectedComponent;

public abstract class ApplicationComponent implements AppInjector, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, InjectedComponent {
}
