/*
 * Hand-built component graph for the app, with nested builders for each narrower scope.
 * AppComponent is the root, and its builders create a service component, a retained component
 * (ActivityComponentImpl) and an activity component (ActivityScopedImpl). Each child keeps a
 * reference to the root and, where nested, to its parent, so lookups reach upward through these
 * fields. The root holds the socket provider read by every service injector it builds, and the
 * retained component holds the lifecycle provider that activities in that scope read. Builders
 * must have their setters called before build, because build passes the stored fields on as they
 * are.
 */
package app.strategy.callbacks;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import caching.CachingProvider;

import com.game.strategy.BackgroundSocketService;
import com.game.strategy.MainActivity;
import com.game.strategy.MyApp;

import contexts.ContextUtils;

import inject.InjectedComponent;

import managers.ActivityRetainedComponentManager;

import lifecycles.RetainedLifecycle;

import modules.ContextModule;

import providers.InstanceProvider;

import scopes.ActivityScopeBuilder;
import scopes.RetainedScopeBuilder;
import scopes.ServiceScopeBuilder;
import scopes.ViewModelScopeBuilder;

import viewmodels.FactoryConfig;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppComponent extends ApplicationComponent {
    /**
     * Supplies the SocketHolder that ServiceInjectorImpl assigns to a service. Every service built
     * from this root reads from this one provider.
     */
    public InstanceProvider<SocketHolder> activityProvider;
    public final ContextModule applicationModule;
    /**
     * Alias of this that the builder methods pass down to child components.
     */
    public final AppComponent self = this;

    /**
     * The token argument only selects this constructor; it is not stored.
     */
    public AppComponent(ContextModule applicationModule, ConstructorToken moduleProvider) {
        this.applicationModule = applicationModule;
        InstanceProvider<SocketHolder> temp = new LazyProvider<SocketHolder>(this, 0);
        Object value = CachingProvider.UNINITIALIZED;
        InstanceProvider<SocketHolder> memoized = temp;
        // The instanceof test prevents wrapping a provider twice. A fresh LazyProvider is not a
        // CachingProvider, so here the wrap always happens.
        if (!(temp instanceof CachingProvider)) {
            memoized = new CachingProvider<SocketHolder>(temp);
        }
        this.activityProvider = memoized;
    }

    @Override
    public ServiceScopeBuilder serviceComponentBuilder() {
        // Each call returns a new builder tied to this root; call service(...) before build.
        return new ServiceBuilder(this.self, null);
    }

    /**
     * Has no work to do, but AppBase.onCreate still calls it, so the app passes through the
     * injection step.
     */
    @Override
    public void injectApp(MyApp app) {
    }

    @Override
    public RetainedScopeBuilder retainedComponentBuilder() {
        // Each call returns a builder whose build creates a new ActivityComponentImpl, which is
        // the retained-scope component.
        return new ServiceBuilderImpl(this.self, null);
    }

    /**
     * Each get builds a new SocketHolder. Any reuse depends on the wrapper applied in the
     * AppComponent constructor. The constructor arguments are not stored.
     */
    public static final class LazyProvider<T> implements InstanceProvider<T> {
        public LazyProvider(AppComponent appComponent, int id) {
        }

        @Override
        public final T get() {
            SocketHolder instance = new SocketHolder();
            return (T) instance;
        }
    }

    /**
     * Per-activity component built by ActivityBuilder. It reaches the root for the application
     * context and the retained component for the view-model scope. The activity argument is not
     * kept.
     */
    public static final class ActivityScopedImpl extends MainActivityComponent {
        public final AppComponent appComponent;
        public final ActivityComponentImpl activityComponent;

        public ActivityScopedImpl(AppComponent appComponent, ActivityComponentImpl activityComponent, Activity activity) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FactoryConfig getFactoryConfig() {
            // Resolves the Application from the context the root was built with. requireNonNull
            // throws a NullPointerException with this message when that lookup returns null.
            Object instance = ContextUtils.getApplication(appComponent.applicationModule.context);
            Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
            Application app = (Application) instance;
            // An empty key set is passed to FactoryConfig together with the view-model builder.
            Set<String> emptySet = Collections.emptySet();
            ViewModelScopedImpl scoped = new ViewModelScopedImpl(appComponent, activityComponent, null);
            return new FactoryConfig(app, emptySet, scoped);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }
    }

    /**
     * Builder for ActivityScopedImpl. If build runs before activity(...), a null activity is
     * passed along.
     */
    public static final class ActivityBuilder implements ActivityScopeBuilder {
        public Activity activity;
        public final AppComponent appComponent;
        public final ActivityComponentImpl activityComponent;

        public ActivityBuilder(AppComponent appComponent, ActivityComponentImpl activityComponent, ConstructorToken moduleProvider) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ActivityScopeBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public InjectedComponent build() {
            return new ActivityScopedImpl(appComponent, activityComponent, activity);
        }
    }

    /**
     * Retained-scope component created by ServiceBuilderImpl.build. It owns the provider for the
     * retained lifecycle and builds activity components under itself.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {
        /**
         * Raw-typed provider whose value is cast to RetainedLifecycle in
         * getActivityRetainedLifecycle.
         */
        public InstanceProvider viewModelProvider;
        public final ActivityComponentImpl self = this;
        public final AppComponent appComponent;

        public ActivityComponentImpl(AppComponent appComponent, ConstructorToken moduleProvider) {
            this.appComponent = appComponent;
            InstanceProvider temp = new SavedStateHolderProvider<>(appComponent, this, 0);
            Object value = CachingProvider.UNINITIALIZED;
            InstanceProvider memoized = temp;
            // Same guard as in the root: a new SavedStateHolderProvider is never a
            // CachingProvider, so it is always wrapped.
            if (!(temp instanceof CachingProvider)) {
                memoized = new CachingProvider(temp);
            }
            this.viewModelProvider = memoized;
        }

        @Override
        public ActivityScopeBuilder activityComponentBuilder() {
            // Passes self as the parent, so each activity component built here shares this
            // retained scope.
            return new ActivityBuilder(appComponent, self, null);
        }

        @Override
        public RetainedLifecycle getActivityRetainedLifecycle() {
            // The cast succeeds because the wrapped provider yields an
            // ActivityRetainedComponentManager.Lifecycle.
            return (RetainedLifecycle) viewModelProvider.get();
        }

        /**
         * Each get creates a new ActivityRetainedComponentManager.Lifecycle; the constructor
         * arguments are not stored.
         */
        public static final class SavedStateHolderProvider<T> implements InstanceProvider<T> {
            public SavedStateHolderProvider(AppComponent appComponent, ActivityComponentImpl activityComponent, int id) {
            }

            @Override
            public final T get() {
                ActivityRetainedComponentManager.Lifecycle instance = new ActivityRetainedComponentManager.Lifecycle();
                return (T) instance;
            }
        }
    }

    /**
     * Builder for ServiceInjectorImpl; the service set here is handed to that constructor.
     */
    public static final class ServiceBuilder implements ServiceScopeBuilder {
        public final AppComponent appComponent;
        public Service service;

        public ServiceBuilder(AppComponent appComponent, ConstructorToken moduleProvider) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceScopeBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public InjectedComponent build() {
            return new ServiceInjectorImpl(appComponent, service);
        }
    }

    /**
     * Builder for the retained scope: each build returns a new ActivityComponentImpl under the
     * same root.
     */
    public static final class ServiceBuilderImpl implements RetainedScopeBuilder {
        public final AppComponent appComponent;

        public ServiceBuilderImpl(AppComponent appComponent, ConstructorToken moduleProvider) {
            this.appComponent = appComponent;
        }

        @Override
        public InjectedComponent build() {
            return new ActivityComponentImpl(appComponent, null);
        }
    }

    /**
     * Service component that sets the socket field of BackgroundSocketService from the root's
     * activityProvider.
     */
    public static final class ServiceInjectorImpl extends ServiceComponent {
        public final AppComponent appComponent;

        public ServiceInjectorImpl(AppComponent appComponent, Service service) {
            this.appComponent = appComponent;
        }

        @Override
        public void injectService(BackgroundSocketService service) {
            // Reads the provider on each call, so the field holds whatever the provider returns at
            // injection time.
            service.socket = this.appComponent.activityProvider.get();
        }
    }

    /**
     * View-model component that exposes no view-model providers, so its map is always empty.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {
        public ViewModelComponentImpl(AppComponent appComponent, ActivityComponentImpl activityComponent, SavedStateHandle savedStateHandle) {
        }

        @Override
        public Map<String, InstanceProvider<ViewModel>> getViewModelProviders() {
            return Collections.emptyMap();
        }
    }

    /**
     * View-model scope builder created in getFactoryConfig; savedStateHandle starts null and is
     * not set by the code shown here.
     */
    public static final class ViewModelScopedImpl implements ViewModelScopeBuilder {
        public final AppComponent appComponent;
        public final ActivityComponentImpl activityComponent;
        public SavedStateHandle savedStateHandle;

        public ViewModelScopedImpl(AppComponent appComponent, ActivityComponentImpl activityComponent, ConstructorToken moduleProvider) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }
    }
}
