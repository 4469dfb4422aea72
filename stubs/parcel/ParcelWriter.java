package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Names that the decompiled app/ads/overlay code uses for Play services' safe-parcel writer; each
 * hands on to SafeParcelWriter (play-services-basement).
 */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** The header id is the one SafeParcelWriter writes itself. */
    public static int beginHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeBinder(Parcel parcel, int id, IObjectWrapper value, boolean writeNull) {
        SafeParcelWriter.writeIBinder(parcel, id, value == null ? null : value.asBinder(), writeNull);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
