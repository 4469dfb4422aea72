package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal timing reporter (not served). */
public final class CsiReporter {
    public CsiReporterConfig config;

    /** A report key is required. */
    public static void configure(CsiReporter reporter, CsiReporterConfig config) {
        if (config.reportKey == null) {
            throw new IllegalArgumentException("no report key");
        }
        reporter.config = config;
    }
}
