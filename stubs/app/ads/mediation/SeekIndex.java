package app.ads.mediation;

/** Stand-in for a media extractor's seek map (bundled in Google Mobile Ads, not served). */
public interface SeekIndex {

    long getDurationUs();

    boolean isSeekable();

    SeekPointPair getSeekPoints(long timeUs);
}
