package stream;

/**
 * Stand-in for the byte-stream source of the I/O library that OkHttp's cache code (cache/) was
 * decompiled against, under the code's renamed package; the members that code calls.
 */
public interface DataSource {

    long read(DataBuffer sink, long byteCount);

    StreamTimeout timeout();

    void close();
}
