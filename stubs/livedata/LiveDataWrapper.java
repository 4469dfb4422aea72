package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import functions.HandlerFunction;
import schedulers.SchedulerProvider;

/**
 * Stand-in for the support-chat SDK's request-to-LiveData bridge (the SDK is not served): its
 * LiveData gets the handled result of the request; no request is sent in this build.
 */
public final class LiveDataWrapper {
    public final LiveData<Object> liveData = new MutableLiveData<>();
    public final Object request;
    public final HandlerFunction<Object, Object> handler;
    public final SchedulerProvider schedulers;

    public LiveDataWrapper(Object request, HandlerFunction<Object, Object> handler, SchedulerProvider schedulers) {
        this.request = request;
        this.handler = handler;
        this.schedulers = schedulers;
    }
}
