package ads;

/** Stand-in for Google Mobile Ads' internal timing logger (not served). */
public interface EventLogger {

    void logEvent(int event, long startTime, String detail);

    void recordTiming(int event, long startTime);
}
