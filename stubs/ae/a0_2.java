package ae;

/**
 * Stand-in for the I/O library's segmented byte string under the obfuscated name that
 * app/util/GeneralUtilsKt.findSegment reads: v = its segments, w = its directory of segment ends
 * (the library keeps both internal).
 */
public final class a0_2 {
    public final byte[][] v;
    public final int[] w;

    public a0_2(byte[][] segments, int[] directory) {
        this.v = segments;
        this.w = directory;
    }
}
