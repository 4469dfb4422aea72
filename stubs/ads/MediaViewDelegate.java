package ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for Google Mobile Ads' internal remote delegate of a media view (not served). */
public interface MediaViewDelegate {

    void setMediaViewImageScaleType(IObjectWrapper scaleType) throws RemoteException;
}
