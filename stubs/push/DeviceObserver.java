package push;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for the support-chat SDK's one-shot observer of the push-token request (the SDK is not
 * served): it stops observing after the first value.
 */
public final class DeviceObserver implements Observer<Object> {
    public final LiveData<Object> liveData;

    public DeviceObserver(LiveData<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object value) {
        liveData.removeObserver(this);
    }
}
