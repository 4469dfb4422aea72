package stream;

/**
 * Stand-in for the I/O library's in-memory byte buffer; the members cache/ calls (nothing in this
 * build creates one).
 */
public abstract class DataBuffer {
    public long size;

    public abstract void copyTo(DataBuffer out, long offset, long byteCount);

    public abstract void skip(long byteCount);
}
