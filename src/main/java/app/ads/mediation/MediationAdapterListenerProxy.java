/*
 * Sends mediation listener callbacks across a binder. Each method fills a Parcel from obtainData
 * and passes it to sendTransaction with a fixed code. These codes, and the order of the values
 * written, form the wire format that the receiving side must decode with the same numbers and
 * order for the descriptor given to the base class. Callbacks with no arguments send an empty data
 * parcel. The two reward methods throw instead of sending.
 */
package app.ads.mediation;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends BaseBinderProxy implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder remote) {
        // This descriptor names the remote interface that the transactions target; the third
        // argument, 0, is passed through to the base proxy.
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void onAdImpression() {
        sendTransaction(6, obtainData());
    }

    @Override
    public final void onMediationResponseMetadata(MediationResponseMetadata mediationResponseMetadata) {
        Parcel parcel = obtainData();
        // The metadata object is written with writeInterface, so it crosses the binder as an
        // interface rather than as copied data.
        ParcelHelper.writeInterface(parcel, mediationResponseMetadata);
        sendTransaction(16, parcel);
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(4, obtainData());
    }

    @Override
    public final void onAppEvent(String additionalParams, String trackingId) {
        Parcel parcel = obtainData();
        // Order matters: additionalParams is written first and trackingId second, and the receiver
        // must read them in that order.
        parcel.writeString(additionalParams);
        parcel.writeString(trackingId);
        sendTransaction(9, parcel);
    }

    @Override
    public final void onAdFailedToLoadWithMessage(int errorCode, String errorMessageId) {
        // Code 22 carries an int followed by a string, whereas code 3 carries only the int.
        Parcel parcel = obtainData();
        parcel.writeInt(errorCode);
        parcel.writeString(errorMessageId);
        sendTransaction(22, parcel);
    }

    @Override
    public final void onAdFailedToShowWithError(AdErrorParcel error) {
        Parcel parcel = obtainData();
        // The error goes through writeParcelable, so code 24 carries the whole parcel rather than
        // separate fields.
        ParcelHelper.writeParcelable(parcel, error);
        sendTransaction(24, parcel);
    }

    @Override
    public final void onMetadataReceived(String metadata) {
        Parcel parcel = obtainData();
        parcel.writeString(metadata);
        sendTransaction(21, parcel);
    }

    @Override
    public final void onAdFailedToLoadWithError(AdErrorParcel error) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, error);
        sendTransaction(23, parcel);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // throw null raises a NullPointerException, so the caller gets an exception and no
        // transaction is sent.
        throw null;
    }

    @Override
    public final void onVideoStart() {
        sendTransaction(18, obtainData());
    }

    @Override
    public final void onAdNetworkEvent(AdNetworkHandle rewardedVideoAdNetworkId, String rewardType) {
        Parcel parcel = obtainData();
        // The handle is written as an interface first, then the reward type string, under code 10.
        ParcelHelper.writeInterface(parcel, rewardedVideoAdNetworkId);
        parcel.writeString(rewardType);
        sendTransaction(10, parcel);
    }

    @Override
    public final void onAdRewarded(int rewardType) {
        // As with onUserEarnedReward, this throws a NullPointerException and sends nothing.
        throw null;
    }

    @Override
    public final void onAdLeftApplication() {
        sendTransaction(5, obtainData());
    }

    @Override
    public final void onAdFailedToLoad(int mediationAdRequestErrorId) {
        Parcel parcel = obtainData();
        parcel.writeInt(mediationAdRequestErrorId);
        sendTransaction(3, parcel);
    }

    @Override
    public final void onVideoEnd() {
        sendTransaction(11, obtainData());
    }

    @Override
    public final void onAdLoaded() {
        sendTransaction(8, obtainData());
    }

    @Override
    public final void onVideoPlay() {
        sendTransaction(15, obtainData());
    }

    @Override
    public final void onAdClicked() {
        sendTransaction(1, obtainData());
    }

    @Override
    public final void onAdOpened() {
        sendTransaction(2, obtainData());
    }

    @Override
    public final void onVideoMute() {
        sendTransaction(20, obtainData());
    }

    @Override
    public final void onVideoPause() {
        sendTransaction(13, obtainData());
    }
}
