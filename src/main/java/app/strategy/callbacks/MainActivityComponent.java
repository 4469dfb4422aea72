package app.strategy.callbacks;

import inject.InjectedComponent;

import viewmodels.FactoryEntryPoint;

/**
 * Activity-level component: injects MainActivity and supplies the view model factory
 * configuration.
 */
public abstract class MainActivityComponent implements MainActivityInjector, FactoryEntryPoint, InjectedComponent {
}
