package ae;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/** Name that app/util/StreamRequestBody uses for Okio's Source: hands on to one. */
public final class d0_2 implements Source {
    public final Source source;

    public d0_2(Source source) {
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
