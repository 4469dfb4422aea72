package stats;

/** Stand-in for Google Mobile Ads' internal timing reporter holder (not served); compile-only. */
public final class StatsHolder {
    public final Reporter reporter;

    public StatsHolder(Reporter reporter) {
        this.reporter = reporter;
    }

    public interface Reporter {
        void report(int event, long duration, Object first, Object second, Object third, String detail);

        void recordTime(int event, long duration);
    }
}
