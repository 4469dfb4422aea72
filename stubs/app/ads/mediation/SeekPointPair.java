package app.ads.mediation;

/** Stand-in for a media extractor's pair of seek points around a time (not served). */
public final class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
