package app.ads.mediation;

import android.os.IInterface;

/** Stand-in for Google Mobile Ads' internal mediation response metadata interface (not served). */
public interface MediationResponseMetadata extends IInterface {
}
