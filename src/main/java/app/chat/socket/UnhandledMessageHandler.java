package app.chat.socket;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import f6.o5_2;

import messaging.SocketMessageHandler;

import sdk.AppSettings;

/**
 * Fallback for messages that no other handler takes.
 */
public final class UnhandledMessageHandler implements SocketMessageHandler {
    @Override
    public void handle(SocketMessage msg) {
        AppSettings appSettings = AppSettings.INSTANCE;
        // Concatenation renders a null msg as the text null instead of throwing.
        o5_2.e("There is unhandled message \"" + msg + "\"", "msg");
    }
}
