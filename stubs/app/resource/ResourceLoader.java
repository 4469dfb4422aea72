package app.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import events.FireController;

import schedulers.SchedulerProvider;

/**
 * Stand-in for the support-chat SDK's loader of a network resource (the SDK is not served);
 * compile-only, see app.api.MediaApi: nothing is requested, so its state never changes.
 */
public final class ResourceLoader<T> {
    public final LiveData<FireController<T>> liveData = new MutableLiveData<>();

    public ResourceLoader(Resource.Builder<T> builder, SchedulerProvider schedulers) {
    }
}
