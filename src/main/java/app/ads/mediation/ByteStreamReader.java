/*
 * Declares a byte reader that exposes a read position, a separate peek position and a length, with
 * partial and full forms of reading, peeking and skipping, plus variants whose boolean result and
 * allowEndOfInput flag cover end of input.
 */
package app.ads.mediation;

public interface ByteStreamReader extends ByteReader {
    long getPosition();

    long getPeekPosition();

    long getLength();

    void resetPeek();

    int skip(int length);

    void skipFully(int length);

    int peek(byte[] buffer, int offset, int length);

    void peekFully(byte[] buffer, int offset, int length);

    boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] buffer, int offset, int length);

    @Override
    int read(byte[] buffer, int offset, int length);

    void advancePeek(int length);
}
