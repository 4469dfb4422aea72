package app.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' internal timing-report request (not served), with what
 * app/ads/overlay/BackgroundTask reads.
 */
public final class CsiRequest {
    public final Object lock = new Object();
    public final long timing;
    public final Info info;
    public final CsiReporter reporter;

    public CsiRequest(long timing, Info info, CsiReporter reporter) {
        this.timing = timing;
        this.info = info;
        this.reporter = reporter;
    }

    public static final class Info {
        public final String reportKey;

        public Info(String reportKey) {
            this.reportKey = reportKey;
        }
    }
}
