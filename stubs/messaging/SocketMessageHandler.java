package messaging;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

/**
 * Stand-in for the support-chat SDK's handler of one kind of incoming chat frame (the SDK is not
 * served).
 */
public interface SocketMessageHandler {
    void handle(SocketMessage message);
}
