package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Name that the decompiled app/ads/overlay code uses for Play services' safe-parcelable base;
 * hands on to AbstractSafeParcelable (play-services-basement).
 */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
