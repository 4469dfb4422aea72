/*
 * Receives native-ad callback transactions and decodes codes 1 to 3 into calls on a listener. Each
 * branch casts this to NativeCallbackImpl, so only that subclass can serve as the stub. Handled
 * codes write a no-exception reply header; any other code is refused.
 */
package app.ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeCallbackStub extends BaseBinderStub implements NativeCallback {
    public NativeCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel parcel, int flags) {
        switch (code) {
            case 1:
                IBinder binder = data.readStrongBinder();
                UnifiedNativeAdMapper mapper = null;
                // A null binder leaves the mapper null. queryLocalInterface returns the object
                // itself when the caller is in the same process; otherwise the binder is wrapped
                // in a proxy.
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                    if (!(localInterface instanceof UnifiedNativeAdMapper)) {
                        mapper = new UnifiedNativeAdMapperProxy(binder);
                    } else {
                        mapper = (UnifiedNativeAdMapper) localInterface;
                    }
                }
                NativeCallbackImpl loadedCallback = (NativeCallbackImpl) this;
                // The mapper is stored before onAdLoaded, so the listener can already see it when
                // the load callback runs.
                loadedCallback.mapperHolder.nativeAdMapper = mapper;
                loadedCallback.listenerHolder.listener.onAdLoaded();
                break;
            case 2:
                NativeCallbackImpl messageCallback = (NativeCallbackImpl) this;
                // The error code is fixed at 0, and only the message string comes from the caller.
                messageCallback.listenerHolder.listener.onAdFailedToLoadWithMessage(0, data.readString());
                break;
            case 3:
                NativeCallbackImpl errorCallback = (NativeCallbackImpl) this;
                errorCallback.listenerHolder.listener.onAdFailedToLoadWithError((AdErrorParcel) ParcelHelper.readParcelable(data, AdErrorParcel.CREATOR));
                break;
            default:
                // Unknown codes return false without writing a reply, so they are left to the base
                // class's handling.
                return false;
        }
        // Runs only after a handled case, so the caller reads a success header before any reply
        // data.
        parcel.writeNoException();
        return true;
    }
}
