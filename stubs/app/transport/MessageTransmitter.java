package app.transport;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import okhttp3.WebSocket;

import socket.SocketMessageSender;

/**
 * Stand-in for the support-chat SDK's transmitter (the SDK is not served): writes each frame as
 * JSON to the chat socket that JivoWebSocketService has open; with none open the frame is dropped
 * (a message then turns failed).
 */
public final class MessageTransmitter implements SocketMessageSender {
    private final JsonAdapter<SocketMessage> adapter = new Moshi.Builder().build().adapter(SocketMessage.class);
    private volatile WebSocket socket;

    public void attach(WebSocket socket) {
        this.socket = socket;
    }

    public void detach(WebSocket socket) {
        if (this.socket == socket) {
            this.socket = null;
        }
    }

    @Override
    public void send(SocketMessage message) {
        WebSocket current = socket;
        if (current != null) {
            current.send(adapter.toJson(message));
        }
    }
}
