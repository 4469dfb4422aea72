package app.bot;

import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Receives the game socket's events (SocketListener hands them on): opened, text and binary
 * messages, closing, closed and failure.
 */
public interface SocketEventListener {

    void onMessage(WebSocket webSocket, ByteString bytes);


    void onMessage(WebSocket webSocket, String text);


    void onClosing(WebSocket webSocket, int code, String reason);


    void onFailure(WebSocket webSocket, Throwable t, Response response);


    void onClosed(WebSocket webSocket, int code, String reason);


    void onOpen(WebSocket webSocket, Response response);
}
