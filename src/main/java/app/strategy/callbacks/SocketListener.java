package app.strategy.callbacks;

import app.bot.AdEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class SocketListener extends okhttp3.WebSocketListener {
   public final SocketHolder holder;

   @Override
   public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
      ForegroundSoundTracker.socketConnected = false;
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onRequestError(webSocket, code, reason);
      }

   }

   @Override
   public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
      ForegroundSoundTracker.socketConnected = false;
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onError(webSocket, code, reason);
      }

   }

   @Override
   public void onFailure(okhttp3.WebSocket webSocket, Throwable error, okhttp3.Response response) {
      ForegroundSoundTracker.socketConnected = false;
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onException(webSocket, error, response);
      }

   }

   @Override
   public void onMessage(okhttp3.WebSocket webSocket, okio.ByteString bytes) {
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onAdLoaded(webSocket, bytes);
      }

   }

   @Override
   public void onMessage(okhttp3.WebSocket webSocket, String text) {
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onRequest(webSocket, text);
      }

   }

   @Override
   public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
      Intrinsics.checkNotNullParameter(webSocket, "webSocket");
      ForegroundSoundTracker.socketConnected = true;
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onLoaded(webSocket, response);
      }

   }

   public SocketListener(SocketHolder holder) {
      super();
      this.holder = holder;
   }
}
