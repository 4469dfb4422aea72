/*
 * Fields are written in a plain fixed order and read back in that order; the Google Mobile Ads
 * class uses the Play services safe-parcel format with tagged fields.
 */
package app.ads.mediation;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Mobile Ads' internal ad error as it crosses a binder (not served): code,
 * message, domain, an underlying error and the response info binder.
 */
public final class AdErrorParcel implements Parcelable {
    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorParcel cause;
    public final IBinder responseInfo;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeString(domain);
        ParcelHelper.writeParcelable(parcel, cause);
        parcel.writeStrongBinder(responseInfo);
    }

    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new Parcelable.Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel parcel) {
            return new AdErrorParcel(parcel.readInt(), parcel.readString(), parcel.readString(),
                    ParcelHelper.readParcelable(parcel, CREATOR), parcel.readStrongBinder());
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };
}
