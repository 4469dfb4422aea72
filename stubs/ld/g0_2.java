package ld;

import java.io.IOException;

import ae.h_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Name that app/util/StreamRequestBody uses for OkHttp's RequestBody (b = contentType, c =
 * writeTo): hands on to it.
 */
public abstract class g0_2 extends RequestBody {

    public abstract z_2 b();

    public abstract void c(h_2 sink) throws IOException;

    @Override
    public final MediaType contentType() {
        z_2 type = b();
        return type == null ? null : type.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        c(new h_2(sink));
    }
}
