/*
 * Rebuilds an AdInfoParcel from a Parcel by reading tagged fields until the header's end position.
 * Each field id selects a local variable, and unknown ids are skipped. Absent fields stay null or
 * false.
 */
package app.ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/**
 * An implementation of {@link android.os.Parcelable.Creator} for {@link AdInfoParcel}.
 */
public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of the header's data, which bounds the loop below.
        int position = ParcelReader.readHeader(parcel);
        String appId = null;
        String conTitle = null;
        String conMessage = null;
        String conTnc = null;
        String padUrl = null;
        String padAdId = null;
        String padAction = null;
        Intent intent = null;
        IBinder colorPicker = null;

        boolean canRotatePage = false;
        while (parcel.dataPosition() < position) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the tag, which carry the field id; the
            // whole int is still passed to the readers.
            switch ((char) readInt) {
                case 2 -> appId = ParcelReader.readString(parcel, readInt);
                case 3 -> conTitle = ParcelReader.readString(parcel, readInt);
                case 4 -> conMessage = ParcelReader.readString(parcel, readInt);
                case 5 -> conTnc = ParcelReader.readString(parcel, readInt);
                case 6 -> padUrl = ParcelReader.readString(parcel, readInt);
                case 7 -> padAdId = ParcelReader.readString(parcel, readInt);
                case 8 -> padAction = ParcelReader.readString(parcel, readInt);
                case 9 -> intent = ParcelReader.readParcelable(parcel, readInt, Intent.CREATOR);
                case 10 -> colorPicker = ParcelReader.readBinder(parcel, readInt);
                case 11 -> canRotatePage = ParcelReader.readBoolean(parcel, readInt);
                // Skipping unknown ids lets a parcel carrying extra fields still be read.
                default -> ParcelReader.skipUnknown(parcel, readInt);
            }
        }
        // Closes the header at the end position that readHeader returned.
        ParcelReader.finishHeader(parcel, position);
        // Arguments are positional, so despite their names appId becomes title, conTitle becomes
        // subTitle, and so on through padAction to contentUrl. The raw binder is unwrapped into
        // the listener by the constructor.
        return new AdInfoParcel(appId, conTitle, conMessage, conTnc, padUrl, padAdId, padAction, intent, colorPicker, canRotatePage);
    }


    @Override
    public final Object[] newArray(int size) {
        return new AdInfoParcel[size];
    }
}
