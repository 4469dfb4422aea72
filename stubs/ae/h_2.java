package ae;

import java.io.IOException;

import okio.BufferedSink;

/** Name that app/util/StreamRequestBody uses for Okio's BufferedSink (c0 = writeAll): hands on to it. */
public final class h_2 {
    public final BufferedSink sink;

    public h_2(BufferedSink sink) {
        this.sink = sink;
    }

    public long c0(d0_2 source) throws IOException {
        return sink.writeAll(source);
    }
}
