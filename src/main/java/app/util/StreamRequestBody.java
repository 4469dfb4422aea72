package app.util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import kotlin.io.CloseableKt;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class StreamRequestBody extends RequestBody {
    public final InputStream stream;
    public final MediaType contentType;

    public StreamRequestBody(MediaType contentType, InputStream stream) {
        this.contentType = contentType;
        this.stream = stream;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = Okio.source(stream);
        // Writes the whole stream into the sink and always closes the source.
        try {
            sink.writeAll(source);
        } catch (Throwable e) {
            try {
                // The original throwable is rethrown after closeFinally receives it along with the
                // source; on success closeFinally gets null instead.
                throw e;
            } finally {
                CloseableKt.closeFinally(source, e);
            }
        }
        CloseableKt.closeFinally(source, null);
    }
}
