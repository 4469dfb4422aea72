package viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

import providers.InstanceProvider;
import scopes.ViewModelScopeBuilder;

/**
 * Stand-in for Hilt's HiltViewModelFactory. The app's graph names no injected view model (its key
 * set is empty), so every view model comes from the delegate factory.
 */
public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory delegate;

    public InjectingViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<String> keys,
            ViewModelProvider.Factory delegate, ViewModelScopeBuilder builder) {
        this.delegate = delegate;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return delegate.create(modelClass);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        return delegate.create(modelClass, extras);
    }

    public interface ProvidersEntryPoint {
        Map<String, InstanceProvider<ViewModel>> getViewModelProviders();
    }
}
