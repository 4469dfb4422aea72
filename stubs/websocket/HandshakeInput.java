package websocket;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the websocket client library's handshake input stream (not served). */
public class HandshakeInput extends FilterInputStream {

    public HandshakeInput(InputStream in) {
        super(in);
    }

    /** Reads exactly length bytes into buffer. */
    public void readBytes(byte[] buffer, int length) throws IOException {
        int total = 0;
        while (total < length) {
            int count = read(buffer, total, length - total);
            if (count < 0) {
                throw new EOFException();
            }
            total += count;
        }
    }
}
