package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal mediation adapter loader (not served). */
public final class AdapterLoader {

    private AdapterLoader() {
    }

    /** Text for an adapter's error code, as the load failure reports it. */
    public static String describeError(Object adapter, int errorCode) {
        return "Error from " + (adapter == null ? "adapter" : adapter.getClass().getName()) + ": " + errorCode;
    }
}
