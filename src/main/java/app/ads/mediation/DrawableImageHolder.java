/*
 * Adapts a native image source to NativeAd.Image by unwrapping its drawable once, when the object
 * is built. Each remote query sits in its own try block, so a RemoteException is logged with an
 * empty message and the constructor carries on instead of failing.
 */
package app.ads.mediation;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import u4.ErrorLogger;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.ads.nativead.NativeAd;

public final class DrawableImageHolder extends NativeAd.Image {
    public final NativeImageSource source;
    public final Drawable drawable;

    public DrawableImageHolder(NativeImageSource frameworkImageHolder) {
        this.source = frameworkImageHolder;
        Drawable drawable = null;
        // The remote calls declare no RemoteException, so each block names it to keep its handler valid.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A null wrapper, or a failed call, leaves drawable null.
            IObjectWrapper wrapper = this.source.getImageWrapper();
            if (wrapper != null) {
                drawable = (Drawable) ObjectWrapper.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            ErrorLogger.log("", e);
        }
        // The field is assigned after the try, so it stays final and is set exactly once, even
        // when the remote call fails.
        this.drawable = drawable;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Scale, width, height and density are queried but their results are discarded;
            // because each call has its own try, a failure in one does not skip the ones after it.
            this.source.getScale();
        } catch (RemoteException e) {
            ErrorLogger.log("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.source.getWidth();
        } catch (RemoteException e) {
            ErrorLogger.log("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.source.getHeight();
        } catch (RemoteException e) {
            ErrorLogger.log("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.source.getDensity();
        } catch (RemoteException e) {
            ErrorLogger.log("", e);
        }
    }
}
