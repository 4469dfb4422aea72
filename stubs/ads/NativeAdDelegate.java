package ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for Google Mobile Ads' internal remote delegate of a native ad view (not served), with
 * the call app/socket/SocketHandlerHolder makes.
 */
public interface NativeAdDelegate extends MediaViewDelegate {

    void setDelegateMediaContent(IObjectWrapper mediaContent) throws RemoteException;
}
