package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal timing-report settings (not served). */
public final class CsiReporterConfig {
    public final long timing;
    public final String reportKey;

    public CsiReporterConfig(long timing, String reportKey) {
        this.timing = timing;
        this.reportKey = reportKey;
    }
}
