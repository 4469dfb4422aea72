package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal debug-logging switches (not served). */
public final class AdDebugFlags {
    public static final Object lock = new Object();
    public static boolean enabled;
    public static boolean isFake;

    private AdDebugFlags() {
    }
}
