package websocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for the websocket client library's stream helpers (not served). */
public final class IoUtils {

    private IoUtils() {
    }

    /** One line without its CR LF or LF, or null at end of input. */
    public static String readLine(HandshakeInput in, String charset) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                return trimCr(line.toString(charset));
            }
            line.write(b);
        }
        return line.size() == 0 ? null : trimCr(line.toString(charset));
    }

    private static String trimCr(String line) {
        return line.endsWith("\r") ? line.substring(0, line.length() - 1) : line;
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
