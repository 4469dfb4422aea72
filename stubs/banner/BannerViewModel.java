package banner;

import androidx.lifecycle.LiveData;

/**
 * Stand-in for the support-chat SDK's view model of the "disconnected" banner that app/databinding/
 * DisconnectedBannerBinding binds (the SDK is not served; nothing creates one): the values it reads.
 */
public class BannerViewModel {
    public LiveData<String> reason;
    public LiveData<Integer> attempt;
}
