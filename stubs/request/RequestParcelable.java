package request;

import android.os.Parcel;

/** Stand-in for a Play services API's request parcelable (not served); compile-only. */
public final class RequestParcelable {
    public final String first;
    public final String second;

    public RequestParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(first);
        parcel.writeString(second);
    }
}
