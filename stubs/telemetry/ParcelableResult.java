package telemetry;

import android.os.Parcelable;

/** Stand-in for Play services' telemetry data parcel (internal); a type only. */
public interface ParcelableResult extends Parcelable {
}
