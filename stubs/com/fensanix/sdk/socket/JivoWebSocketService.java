/*
 * Keeps at most one live socket in the socket field; socket-thread callbacks are posted to the
 * main looper, and disconnected clears the field and the connected flag only when the closing
 * socket is still the current one, so a late close of a replaced socket leaves the new connection
 * alone.
 */
package com.fensanix.sdk.socket;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.fensanix.sdk.Jivo;
import com.fensanix.sdk.model.pojo.config.Config;
import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import di.AppComponent;

import messaging.SocketMessageHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import sdk.AppSettings;

/**
 * Stand-in for the support-chat SDK's connection service (the SDK is not served): on ACTION_START
 * it opens a websocket to the chat server that the loaded config names (ws://HOST/atom/SITE/VISITOR),
 * reads each incoming frame as a SocketMessage and hands it, on the main thread, to the handler for
 * its type; the client's frames go out through the transmitter. STOP closes the socket, RESTART
 * and RECONNECT open it anew.
 */
public class JivoWebSocketService extends Service {
    public static final String ACTION_START = "com.fensanix.sdk.socket.JivoWebSocketService.ACTION_START";
    public static final String ACTION_STOP = "com.fensanix.sdk.socket.JivoWebSocketService.ACTION_STOP";
    public static final String ACTION_RESTART = "com.fensanix.sdk.socket.JivoWebSocketService.ACTION_RESTART";
    public static final String ACTION_RECONNECT = "com.fensanix.sdk.socket.JivoWebSocketService.ACTION_RECONNECT";

    // Frame types that the first commit's code does not give, chosen here; the chat server
    // stand-in uses these constants too. text/plain and atom/message.ack are the code's own.
    public static final String TYPE_TEXT = "text/plain";
    public static final String TYPE_ACK = "atom/message.ack";
    public static final String TYPE_MESSAGE_ID = "atom/message.id";
    public static final String TYPE_AGENT_TYPING = "atom/agent.typing";
    public static final String TYPE_AGENT_ADD = "atom/agent.add";
    public static final String TYPE_AGENT_UPDATE = "atom/agent.update";
    public static final String TYPE_AGENT_REMOVE = "atom/agent.remove";
    public static final String TYPE_AGENT_STATE = "atom/agent.state";
    public static final String TYPE_USER_NAME = "atom/user.name";
    public static final String TYPE_USER_EMAIL = "atom/user.email";
    public static final String TYPE_USER_DESCRIPTION = "atom/user.desc";
    // A file message: its data is the file's link.
    public static final String TYPE_IMAGE = "media/image";
    public static final String TYPE_FILE = "media/file";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final JsonAdapter<SocketMessage> adapter = new Moshi.Builder().build().adapter(SocketMessage.class);
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebSocket socket;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as Android gives on restarting a sticky service, counts as START.
        String action = intent == null ? ACTION_START : intent.getAction();
        if (ACTION_STOP.equals(action)) {
            close();
            stopSelf();
            return START_NOT_STICKY;
        }
        if (ACTION_RESTART.equals(action) || ACTION_RECONNECT.equals(action)) {
            close();
        }
        if (socket == null) {
            open();
        }
        return START_STICKY;
    }

    private void open() {
        AppComponent component = AppSettings.INSTANCE.getComponent();
        Config config = component.sdkConfigUseCaseProvider.get().config;
        if (config == null) {
            stopSelf();
            return;
        }
        String host = config.chatserverHost.contains("://") ? config.chatserverHost : "wss://" + config.chatserverHost;
        String url = host + "/atom/" + config.siteId + "/" + component.storageProvider.get().clientId;
        socket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                main.post(() -> {
                    component.messageTransmitter.attach(webSocket);
                    component.chatStateRepository.connected.setValue(true);
                    Jivo.sendContactInfo();
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    SocketMessage message = adapter.fromJson(text);
                    main.post(() -> dispatch(component, message));
                } catch (Exception e) {
                    // a frame that is no SocketMessage is dropped
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                main.post(() -> disconnected(component, webSocket));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                main.post(() -> disconnected(component, webSocket));
            }
        });
    }

    private static void dispatch(AppComponent component, SocketMessage message) {
        SocketMessageHandler handler = component.socketHandlers.get(message.type);
        (handler != null ? handler : component.unhandledMessageHandler).handle(message);
    }

    private void disconnected(AppComponent component, WebSocket webSocket) {
        component.messageTransmitter.detach(webSocket);
        if (socket == webSocket) {
            socket = null;
            component.chatStateRepository.connected.setValue(false);
        }
    }

    private void close() {
        if (socket != null) {
            socket.close(1000, null);
            AppComponent component = AppSettings.INSTANCE.getComponent();
            component.messageTransmitter.detach(socket);
            component.chatStateRepository.connected.setValue(false);
            socket = null;
        }
    }

    @Override
    public void onDestroy() {
        close();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
