package http;

/**
 * Stand-in for OkHttp's Cache-Control header model, with the fields cache/CacheStrategy reads
 * (the decompiled code reads them as fields).
 */
public final class CacheControl {
    public final boolean noStore;
    public final int maxAgeSeconds;
    public final boolean isPrivate;
    public final boolean isPublic;

    public CacheControl(boolean noStore, int maxAgeSeconds, boolean isPrivate, boolean isPublic) {
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
    }
}
