package app.ads.mediation;

/** Stand-in for a media extractor's seek point: a time and a byte position (not served). */
public final class SeekPosition {
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
