package binder;

/** Stand-in for Play services' parcel helpers (not served); compile-only. */
public final class ParcelCodec {
    public static final int flag = 0;

    private ParcelCodec() {
    }
}
