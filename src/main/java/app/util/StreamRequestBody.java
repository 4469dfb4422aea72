package app.util;

import ae.d0_2;
import ae.h_2;

import androidx.appcompat.widget.o_2;

import java.io.IOException;
import java.io.InputStream;

import ld.g0_2;
import ld.z_2;

public final class StreamRequestBody extends g0_2 {
    public final InputStream stream;
    public final z_2 contentType;

    public StreamRequestBody(z_2 contentType, InputStream stream) {
        this.contentType = contentType;
        this.stream = stream;
    }

    @Override
    public z_2 b() {
        return this.contentType;
    }

    @Override
    public void c(h_2 sink) throws IOException {
        d0_2 source = s.a_2.v(stream);
        // Writes the whole stream into the sink and always closes the source.
        try {
            sink.c0(source);
        } catch (Throwable e) {
            try {
                // The original throwable is rethrown after o_2.c receives it along with the
                // source; on success o_2.c gets null instead.
                throw e;
            } finally {
                o_2.c(source, e);
            }
        }
        o_2.c(source, null);
    }
}
