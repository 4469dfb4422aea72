/*
 * Forwards each okhttp WebSocket event to whatever SocketEventListener the shared SocketHolder
 * holds. It reads the listener again on every event, so the listener can be set or replaced after
 * the socket is created. It also keeps ForegroundSoundTracker.socketConnected current: true on
 * open and false on closing, closed or failure, while messages leave it unchanged. With no
 * listener set, events only update that flag or are dropped.
 */
package app.strategy.callbacks;

import app.bot.SocketEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class SocketListener extends okhttp3.WebSocketListener {
   public final SocketHolder holder;

   @Override
   public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
      // The flag is cleared before the listener runs, so it already reads false inside the
      // listener's callback.
      ForegroundSoundTracker.socketConnected = false;
      SocketEventListener listener = this.holder.listener;
      // A null listener means the event is dropped after the flag update.
      if (listener != null) {
         listener.onClosed(webSocket, code, reason);
      }

   }

   @Override
   public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
      ForegroundSoundTracker.socketConnected = false;
      SocketEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onClosing(webSocket, code, reason);
      }

   }

   @Override
   public void onFailure(okhttp3.WebSocket webSocket, Throwable error, okhttp3.Response response) {
      ForegroundSoundTracker.socketConnected = false;
      SocketEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onFailure(webSocket, error, response);
      }

   }

   @Override
   public void onMessage(okhttp3.WebSocket webSocket, okio.ByteString bytes) {
      SocketEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onMessage(webSocket, bytes);
      }

   }

   @Override
   public void onMessage(okhttp3.WebSocket webSocket, String text) {
      SocketEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onMessage(webSocket, text);
      }

   }

   @Override
   public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
      Intrinsics.checkNotNullParameter(webSocket, "webSocket");
      // The flag is set before forwarding, so the listener already sees the socket as connected.
      ForegroundSoundTracker.socketConnected = true;
      SocketEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onOpen(webSocket, response);
      }

   }

   public SocketListener(SocketHolder holder) {
      super();
      this.holder = holder;
   }
}
