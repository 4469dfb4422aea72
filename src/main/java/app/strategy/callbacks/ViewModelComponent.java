/*
 * View-model component type that exposes the provider map to InjectingViewModelFactory and also
 * carries the injected-component marker.
 */
package app.strategy.callbacks;

import inject.InjectedComponent;

import viewmodels.InjectingViewModelFactory;

public abstract class ViewModelComponent implements InjectingViewModelFactory.ProvidersEntryPoint, InjectedComponent {
}
