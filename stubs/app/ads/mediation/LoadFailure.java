package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal load failure (not served): its type and error. */
public final class LoadFailure {
    public final int type;
    public final AdErrorParcel error;

    public LoadFailure(int type, AdErrorParcel error) {
        this.type = type;
        this.error = error;
    }
}
