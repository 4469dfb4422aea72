/*
 * Abstract component type that combines the retained-scope role, the activity-builder and
 * retained-lifecycle entry points, and the injected-component marker, so one object can fill all
 * of these roles.
 */
package app.strategy.callbacks;

import managers.ActivityComponentManager;
import managers.ActivityRetainedComponentManager;

import inject.InjectedComponent;

import retained.RetainedScopeComponent;

public abstract class ActivityComponent implements RetainedScopeComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, InjectedComponent {
}
