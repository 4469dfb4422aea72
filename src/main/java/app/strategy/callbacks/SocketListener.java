package app.strategy.callbacks;

import app.bot.AdEventListener;
import f6.o5_2;

public final class SocketListener extends ld.n0_2 {
   public final SocketHolder holder;

   @Override
   public void a(ld.m0_2 webSocket, int code, String reason) {
      ForegroundSoundTracker.socketConnected = false;
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onRequestError(webSocket, code, reason);
      }

   }

   @Override
   public void b(ld.m0_2 webSocket, int code, String reason) {
      ForegroundSoundTracker.socketConnected = false;
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onError(webSocket, code, reason);
      }

   }

   @Override
   public void c(ld.m0_2 webSocket, Throwable error, ld.h0_2 response) {
      ForegroundSoundTracker.socketConnected = false;
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onException(webSocket, error, response);
      }

   }

   @Override
   public void d(ld.m0_2 webSocket, ae.j_2 bytes) {
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onAdLoaded(webSocket, bytes);
      }

   }

   @Override
   public void e(ld.m0_2 webSocket, String text) {
      AdEventListener listener = this.holder.listener;
      if (listener != null) {
         listener.onRequest(webSocket, text);
      }

   }

   @Override
   public void f(ld.m0_2 webSocket, ld.h0_2 response) {
      o5_2.e(webSocket, "webSocket");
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
