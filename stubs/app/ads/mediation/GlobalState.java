package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal global state (not served): its flag values. */
public final class GlobalState {
    public static final GlobalState instance = new GlobalState();

    public final Flags flags = new Flags();

    private GlobalState() {
    }
}
