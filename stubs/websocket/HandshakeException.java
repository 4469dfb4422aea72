package websocket;

import java.util.List;
import java.util.Map;

import http.HandshakeResponse;

/**
 * Stand-in for the opening-handshake failure of the websocket client library (not served): the
 * status line, headers and body that were read.
 */
public class HandshakeException extends WebSocketException {
    public final HandshakeResponse statusLine;
    public final Map<String, List<String>> headers;
    public final byte[] body;

    public HandshakeException(int error, String message, HandshakeResponse statusLine, Map<String, List<String>> headers) {
        this(error, message, statusLine, headers, null);
    }

    public HandshakeException(int error, String message, HandshakeResponse statusLine, Map<String, List<String>> headers, byte[] body) {
        super(error, message);
        this.statusLine = statusLine;
        this.headers = headers;
        this.body = body;
    }
}
