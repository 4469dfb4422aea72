package websocket;

import android.util.Base64;

/** Stand-in for the websocket client library's Base64 encoder; hands on to android.util.Base64. */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
