/*
 * Activity base that owns its component manager, creates it lazily and thread-safely, and injects
 * the concrete MainActivity as soon as a context is available. It also replaces the default
 * view-model factory with one that wraps the parent factory and uses the view-model builder and
 * key set taken from the activity's FactoryConfig.
 */
package app.strategy.callbacks;

import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.game.strategy.utils.BaseActivity;

import managers.ActivityComponentManager;

import inject.ComponentOwner;

import app.util.TextUtils2;

import viewmodels.FactoryConfig;
import viewmodels.FactoryEntryPoint;
import viewmodels.InjectingViewModelFactory;

import java.util.Objects;

public abstract class MainActivityBase extends BaseActivity implements ComponentOwner {
    public final Object lock = new Object();
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;

    public MainActivityBase() {
        // Registered in the constructor so the listener is in place before the context-available
        // callback fires during activity creation.
        this.addOnContextAvailableListener(new MainActivityAttachListener(this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking on the volatile field ensures only one ActivityComponentManager
        // is created per activity.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parent = super.getDefaultViewModelProviderFactory();
        // Requires getComponent to return an object that unwrapComponent can resolve to
        // FactoryEntryPoint. The resulting config supplies the application, the keys and the
        // builder.
        FactoryConfig component = TextUtils2.unwrapComponent(this, FactoryEntryPoint.class).getFactoryConfig();
        Objects.requireNonNull(component);
        // Intent extras become the default arguments; with no intent, the bundle is null.
        Bundle bundle = this.getIntent() != null ? this.getIntent().getExtras() : null;
        if (parent == null) {
            // Falls back to a SavedStateViewModelFactory only when the inherited factory is null.
            parent = new SavedStateViewModelFactory(component.application, this, bundle);
        }
        return new InjectingViewModelFactory(this, bundle, component.keys, parent, component.builder);
    }
}
