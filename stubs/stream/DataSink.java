package stream;

import java.io.IOException;

/** Stand-in for the byte-stream sink of the I/O library that cache/ uses; the members it calls. */
public interface DataSink {

    void write(DataBuffer source, long byteCount) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
