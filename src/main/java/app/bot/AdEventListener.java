package app.bot;

import okhttp3.Response;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Receives the game socket's events (SocketListener hands them on): opened, text and binary
 * messages, closing, closed and failure.
 */
public interface AdEventListener {

    void onAdLoaded(WebSocket webSocket, ByteString bytes);


    void onRequest(WebSocket webSocket, String text);


    void onError(WebSocket webSocket, int code, String reason);


    void onException(WebSocket webSocket, Throwable t, Response response);


    void onRequestError(WebSocket webSocket, int code, String reason);


    void onLoaded(WebSocket webSocket, Response response);
}
