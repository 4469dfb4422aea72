package access;

import androidx.lifecycle.MediatorLiveData;

/**
 * Stand-in for the support-chat SDK's access view model (the SDK is not served): its state.
 */
public class AccessViewModel extends AccessBinderBase {
    public final MediatorLiveData<StateValue<String>> stateData = new MediatorLiveData<>();
}
