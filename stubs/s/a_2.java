package s;

import java.io.InputStream;

import ae.d0_2;

import okio.Okio;

/** Name that app/util/StreamRequestBody uses for Okio's entry points (v = source): hands on to them. */
public final class a_2 {

    private a_2() {
    }

    public static d0_2 v(InputStream stream) {
        return new d0_2(Okio.source(stream));
    }
}
