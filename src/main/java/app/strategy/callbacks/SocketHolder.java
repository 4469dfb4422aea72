package app.strategy.callbacks;

import app.bot.AdEventListener;

public final class SocketHolder {
   public okhttp3.WebSocket socket;
   public AdEventListener listener;
}
