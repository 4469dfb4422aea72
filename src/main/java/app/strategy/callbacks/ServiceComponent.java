/*
 * Service component type that combines BackgroundSocketService injection with the
 * injected-component marker.
 */
package app.strategy.callbacks;

import inject.InjectedComponent;

public abstract class ServiceComponent implements ServiceInjector, InjectedComponent {
}
