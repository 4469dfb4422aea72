package websocket;

/** Stand-in for the failure of the websocket client library that app/socket/SocketHandlerHolder was decompiled against (not served): an error code and a message. */
public class WebSocketException extends Exception {
    public final int error;

    public WebSocketException(int error, String message) {
        super(message);
        this.error = error;
    }

    public WebSocketException(int error, String message, Throwable cause) {
        super(message, cause);
        this.error = error;
    }
}
