package loading;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import schedulers.SchedulerProvider;

import usecase.ConfigCallback;
import usecase.ConfigRequest;

/**
 * Stand-in for the support-chat SDK's background loader (the SDK is not served): source gets the
 * result. There is no chat server before the chat exists, so it stays empty.
 */
public final class AsyncLoader {
    public final LiveData<Object> source = new MutableLiveData<>();

    public AsyncLoader(ConfigRequest request, ConfigCallback callback, SchedulerProvider schedulers) {
    }
}
