package app.ads.mediation;

import android.os.IInterface;

/** Stand-in for Google Mobile Ads' internal ad-network handle interface (not served). */
public interface AdNetworkHandle extends IInterface {
}
