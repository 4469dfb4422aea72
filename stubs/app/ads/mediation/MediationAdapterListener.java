package app.ads.mediation;

import android.os.IInterface;

/**
 * Stand-in for Google Mobile Ads' internal mediation adapter listener interface (not served), with
 * the calls MediationAdapterListenerProxy sends.
 */
public interface MediationAdapterListener extends IInterface {

    void onAdClicked();

    void onAdOpened();

    void onAdFailedToLoad(int errorCode);

    void onAdClosed();

    void onAdLeftApplication();

    void onAdImpression();

    void onAdLoaded();

    void onAppEvent(String name, String data);

    void onAdNetworkEvent(AdNetworkHandle handle, String rewardType);

    void onVideoEnd();

    void onVideoPause();

    void onVideoPlay();

    void onMediationResponseMetadata(MediationResponseMetadata metadata);

    void onVideoStart();

    void onVideoMute();

    void onMetadataReceived(String metadata);

    void onAdFailedToLoadWithMessage(int errorCode, String message);

    void onAdFailedToLoadWithError(AdErrorParcel error);

    void onAdFailedToShowWithError(AdErrorParcel error);

    void onUserEarnedReward(RewardItem rewardItem);

    void onAdRewarded(int rewardType);
}
