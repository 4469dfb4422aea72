/*
 * A mutable link between a WebSocket and the listener that SocketListener forwards its events to.
 */
package app.strategy.callbacks;

import app.bot.SocketEventListener;

public final class SocketHolder {
   public okhttp3.WebSocket socket;
   public SocketEventListener listener;
}
