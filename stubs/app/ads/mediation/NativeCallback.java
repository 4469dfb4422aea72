package app.ads.mediation;

import android.os.IInterface;

/** Stand-in for Google Mobile Ads' internal native-ad callback interface (not served). */
public interface NativeCallback extends IInterface {
}
