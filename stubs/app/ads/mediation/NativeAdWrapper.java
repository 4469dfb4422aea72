package app.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for Google Mobile Ads' internal native-ad implementation (not served), with the
 * members the app reads: the remote delegate's texts and the icon (the app's DrawableImageHolder,
 * typed as NativeAd.Image so the stand-in compiles without app code). No load succeeds in the
 * stand-in, so nothing makes one.
 */
public final class NativeAdWrapper extends NativeAd {
    public Delegate delegate;
    public NativeAd.Image icon;

    public interface Delegate {

        String getHeadline() throws RemoteException;

        String getBody() throws RemoteException;
    }
}
