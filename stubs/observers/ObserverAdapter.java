package observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import access.AccessViewModel;

import schedulers.SchedulerProvider;

/**
 * Stand-in for the support-chat SDK's access-state observer (the SDK is not served). The chat's
 * access state never loads before the chat exists, so a value changes nothing.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final AccessViewModel viewModel;
    public final LiveData<?> source;
    public final SchedulerProvider schedulers;

    public ObserverAdapter(AccessViewModel viewModel, LiveData<?> source, SchedulerProvider schedulers) {
        this.viewModel = viewModel;
        this.source = source;
        this.schedulers = schedulers;
    }

    @Override
    public void onChanged(Object value) {
    }
}
