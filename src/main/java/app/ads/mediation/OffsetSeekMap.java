/*
 * Passes duration and seekability through from the wrapped index unchanged, and moves only byte
 * positions, never times.
 */
package app.ads.mediation;

// Shifts the byte positions of another index's seek points by a fixed offset.
public final class OffsetSeekMap implements SeekIndex {
    public final SeekOffsetSource offsetSource;
    public final SeekIndex delegate;

    public OffsetSeekMap(SeekOffsetSource unsupportedSeekMap, SeekIndex seekMap) {
        this.offsetSource = unsupportedSeekMap;
        this.delegate = seekMap;
    }

    @Override
    public final long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPointPair seekPointsPair = this.delegate.getSeekPoints(timeUs);
        SeekOffsetSource unsupportedSeekMap = this.offsetSource;
        // startOffset is read on every call, so a later change to it affects later lookups. For
        // example, with startOffset 1000 and delegate points (0 us, 0) and (500000 us, 4000), the
        // result is (0 us, 1000) and (500000 us, 5000).
        long offset = unsupportedSeekMap.startOffset;
        SeekPosition firstSeekPoint = seekPointsPair.first;
        SeekPosition firstSeekPoint2 = new SeekPosition(firstSeekPoint.timeUs, firstSeekPoint.position + offset);
        SeekPosition secondSeekPoint = seekPointsPair.second;
        SeekPosition secondSeekPoint2 = new SeekPosition(secondSeekPoint.timeUs, secondSeekPoint.position + offset);
        return new SeekPointPair(firstSeekPoint2, secondSeekPoint2);
    }
}
