package app.handler;

/**
 * Stand-in for the support-chat SDK's frame handler under a second name (the SDK is not served);
 * see messaging.SocketMessageHandler.
 */
public interface MessageHandler extends messaging.SocketMessageHandler {
}
