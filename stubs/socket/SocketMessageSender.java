package socket;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

/**
 * Stand-in for the support-chat SDK's frame sender (the SDK is not served).
 */
public interface SocketMessageSender {
    void send(SocketMessage message);
}
