package app.strategy.callbacks;

import app.bot.AdEventListener;

public final class SocketHolder {
   public ld.m0_2 webSocket;
   public AdEventListener listener;
}
