package handlers;

import com.fensanix.sdk.socket.JivoWebSocketService;

import connection.ConnectionManager;

import events.EventDispatcher;

/**
 * Stand-in for the support-chat SDK's socket event listener that its generated factory builds (the
 * SDK is not served); the service here tells its events itself.
 */
public final class SocketEventHandler {
    public final ConnectionManager connectionManager;
    public final JivoWebSocketService service;
    public final EventDispatcher eventDispatcher;

    public SocketEventHandler(ConnectionManager connectionManager, JivoWebSocketService service, EventDispatcher eventDispatcher) {
        this.connectionManager = connectionManager;
        this.service = service;
        this.eventDispatcher = eventDispatcher;
    }
}
