/*
 * Service base that creates its component manager lazily on first getComponent and injects the
 * concrete BackgroundSocketService once, in onCreate, before the inherited onCreate runs.
 */
package app.strategy.callbacks;

import android.app.Service;

import com.game.strategy.BackgroundSocketService;

import managers.ServiceComponentManager;

import inject.ComponentOwner;

public abstract class BackgroundSocketServiceBase extends Service implements ComponentOwner {
    public final Object lock = new Object();
    public boolean injected = false;
    public volatile ServiceComponentManager componentManager;

    @Override
    public final Object getComponent() {
        // Double-checked locking on a volatile field ensures concurrent callers create only one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag makes injection run at most once per instance, even if onCreate is called
        // again.
        if (!this.injected) {
            this.injected = true;
            ((ServiceInjector) getComponent()).injectService((BackgroundSocketService) this);
        }
        super.onCreate();
    }
}
