/*
 * Holds the strings, Intent, listener and flag that describe an ad overlay, and writes them to a
 * Parcel as numbered fields inside a header. AdInfoParcelCreator reads the same field numbers
 * back. The listener crosses the Parcel as a binder: writeToParcel wraps it in an ObjectWrapper,
 * and the IBinder constructor unwraps it again. Both convenience constructors wrap their
 * AdListener first, so every instance goes through that same unwrap path.
 */
package app.ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import parcel.ParcelWriter;
import wrapper.BinderWrapper;
import wrapper.ObjectWrapper;

public final class AdInfoParcel extends BaseParcelable {
    public final String title;


    public final String subTitle;


    public final String iconUrl;


    public final String iconAdId;


    public final String countdown;


    public final String failUrl;


    public final String contentUrl;

    public final Intent intent;

    public final AdListener listener;

    public final boolean adOnly;

    public AdInfoParcel(String title, String subTitle, String iconUrl, String iconAdId, String countdown, String failUrl, String contentUrl, Intent intent, IBinder binder, boolean adOnly) {
        this.title = title;
        this.subTitle = subTitle;
        this.iconUrl = iconUrl;
        this.iconAdId = iconAdId;
        this.countdown = countdown;
        this.failUrl = failUrl;
        this.contentUrl = contentUrl;
        this.intent = intent;
        // Turns the binder back into its wrapper interface, then unwraps and casts it, so the
        // binder must carry an ObjectWrapper around an AdListener.
        this.listener = (AdListener) ObjectWrapper.unwrap(BinderWrapper.Stub.asInterface(binder));
        this.adOnly = adOnly;
    }

    public AdInfoParcel(Intent intent, AdListener adListener) {
        // Intent-only form: every display string is null and adOnly is false.
        this(null, null, null, null, null, null, null, intent, new ObjectWrapper(adListener), false);
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishHeader after the last field to
        // close the header.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, title, false);
        ParcelWriter.writeString(parcel, 3, subTitle, false);
        ParcelWriter.writeString(parcel, 4, iconUrl, false);
        ParcelWriter.writeString(parcel, 5, iconAdId, false);
        ParcelWriter.writeString(parcel, 6, countdown, false);
        ParcelWriter.writeString(parcel, 7, failUrl, false);
        ParcelWriter.writeString(parcel, 8, contentUrl, false);
        ParcelWriter.writeParcelable(parcel, 9, intent, flags, false);
        AdListener adListener = listener;
        // A fresh wrapper is built on each write around the current listener.
        ObjectWrapper<AdListener> wrapper = new ObjectWrapper<>(adListener);
        ParcelWriter.writeBinder(parcel, 10, wrapper, false);
        boolean flag = adOnly;
        // The flag is written by hand rather than through ParcelWriter: this raw int comes first,
        // then 1 for true or 0 for false.
        parcel.writeInt(262155);
        parcel.writeInt(flag ? 1 : 0);
        ParcelWriter.finishHeader(parcel, start);
    }


    public AdInfoParcel(String title, String subTitle, String iconUrl, String iconAdId, String countdown, String failUrl, String contentUrl, AdListener listener) {
        // Display-only form with no Intent; adOnly is always false here.
        this(title, subTitle, iconUrl, iconAdId, countdown, failUrl, contentUrl, null, new ObjectWrapper(listener), false);
    }

    public static final Parcelable.Creator<AdInfoParcel> CREATOR = new AdInfoParcelCreator();
}
