package app.ads.mediation;

/** Stand-in for a media extractor's output that starts at a byte offset (not served). */
public class SeekOffsetSource {
    public long startOffset;
}
