package app.ads.mediation;

import android.os.IInterface;

/** Stand-in for Google Mobile Ads' internal native-ad mapper interface (not served). */
public interface UnifiedNativeAdMapper extends IInterface {
}
