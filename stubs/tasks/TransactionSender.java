package tasks;

/**
 * Stand-in for Play services' remote call (client, completion source) under the name
 * app/socket/SocketHandlerHolder implements.
 */
public interface TransactionSender {

    void sendTransaction(Object client, Object completionSource);
}
