/*
 * Builds a text that quotes the message's string form and passes it to a non-null parameter check;
 * nothing is stored or sent.
 */
package app.chat.socket;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.jvm.internal.Intrinsics;

import messaging.SocketMessageHandler;

import sdk.AppSettings;

public final class UnhandledMessageHandler implements SocketMessageHandler {
    @Override
    public void handle(SocketMessage msg) {
        AppSettings appSettings = AppSettings.INSTANCE;
        Intrinsics.checkNotNullParameter("There is unhandled message \"" + msg + "\"", "msg");
    }
}
