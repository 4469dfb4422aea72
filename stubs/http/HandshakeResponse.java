package http;

/**
 * Stand-in for the status line of a websocket library's opening-handshake response, read by the
 * decompiled app/socket/SocketHandlerHolder: "HTTP/1.1 101 Switching Protocols".
 */
public final class HandshakeResponse {
    public final String statusLine;
    public final int statusCode;

    public HandshakeResponse(String statusLine) {
        String[] parts = statusLine.split(" +", 3);
        if (parts.length < 2) {
            throw new IllegalArgumentException();
        }
        this.statusLine = statusLine;
        this.statusCode = Integer.parseInt(parts[1]);
    }

    @Override
    public String toString() {
        return statusLine;
    }
}
