package handlers;

import chat.ChatRepository;

import com.fensanix.sdk.socket.JivoWebSocketService;

import connection.ConnectionManager;

/**
 * Stand-in for the support-chat SDK's socket listener that its generated factory builds (the SDK
 * is not served); the service here reads the frames itself.
 */
public final class SocketMessageHandler {
    public final ConnectionManager connectionManager;
    public final JivoWebSocketService service;
    public final ChatRepository chatRepository;

    public SocketMessageHandler(ConnectionManager connectionManager, JivoWebSocketService service, ChatRepository chatRepository) {
        this.connectionManager = connectionManager;
        this.service = service;
        this.chatRepository = chatRepository;
    }
}
