/*
 * Application base that owns the app-wide component. The manager receives a supplier that builds
 * an AppComponent bound to this application's context, getComponent returns that component, and
 * onCreate injects the app through it before the inherited startup runs.
 */
package app.strategy.callbacks;

import android.app.Application;

import com.game.strategy.MyApp;

import managers.ApplicationComponentManager;
import managers.ComponentSupplier;

import inject.ComponentOwner;

import modules.ContextModule;

public abstract class AppBase extends Application implements ComponentOwner {
    /**
     * The supplier builds the component; the manager decides when get is called, so AppComponent
     * is not built at field initialisation.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ContextModule(AppBase.this), null);
        }
    });

    @Override
    public final Object getComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.componentManager.generatedComponent()).injectApp((MyApp) this);
        // Injection comes first, so the app object is injected before the inherited
        // Application.onCreate runs.
        super.onCreate();
    }
}
