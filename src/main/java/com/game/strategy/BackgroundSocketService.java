/*
 * Runs one WebSocket connection inside a started service and drives it with Intent actions. OPEN
 * connects through OkHttp and may send a first "msg" extra, and SEND writes a "msg" extra to the
 * open socket. PAUSE and RESUME start or cancel a ConnectionTimeoutTimer while counting pauses,
 * and RESET_COUNTER clears that count. Socket events come back through the listener field and
 * leave the service as in-process broadcasts built by sendLocalBroadcast. The socket field must
 * hold a holder before OPEN, SEND or onDestroy run, because getSocket throws while it is null.
 */
package com.game.strategy;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import app.bot.SocketEventListener;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import okio.ByteString;

import app.strategy.callbacks.BackgroundSocketServiceBase;
import app.strategy.callbacks.ConnectionTimeoutTimer;
import app.strategy.callbacks.SocketHolder;
import app.strategy.callbacks.SocketListener;
import app.strategy.callbacks.StringConcat;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundSocketService extends BackgroundSocketServiceBase {
    public final         String          tag = "BackgroundSocketService";
    public  SocketHolder                 socket;
    /**
     * Counts pauses since the last RESET_COUNTER, and only PAUSE raises it. Only an exact match
     * with 3 broadcasts, so PAUSE, PAUSE, PAUSE starts two timers and then sends type 2, and a
     * fourth PAUSE makes it 4 and starts a timer again.
     */
    public  int                          counter;
    /**
     * Holds the most recently started pause timer; RESUME and onDestroy cancel whatever this
     * currently refers to.
     */
    public  CountDownTimer               timer;
    /**
     * Turns socket events into broadcast types: 1 carries the received text, 3 marks a close and 4
     * a failure. Open, closing and binary frames are only logged.
     */
    public final SocketEventListener         listener = new SocketEventListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Timber.d("SOCKET - onOpen");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Timber.d("SOCKET - onMessage - " + text);
            sendLocalBroadcast(1, text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Timber.d("SOCKET - onMessage - " + bytes);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Timber.d("SOCKET - onClosed - code -" + code + " reason - " + reason);
            sendLocalBroadcast(3, "");
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            Timber.d("SOCKET - onClosing - code -" + code + " reason - " + reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // OkHttp may pass a null response on failure, so the message is read only when one
            // exists.
            Timber.d("SOCKET - onFailure - t -" + t.getMessage() + " response_message - " + (response == null ? null : response.message()));
            sendLocalBroadcast(4, "");
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Returning null means clients cannot bind, so the service is driven only by start
        // intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.tag(this.tag).d("onCreate() , service socket started...");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent, which leaves action null and skips every
        // branch.
        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            // Each case label is the action string's hashCode, and equals re-checks the string so
            // a colliding hash does nothing. Unknown actions change nothing.
            switch (action.hashCode()) {
                case -1881097171:
                    if (action.equals("RESUME")) {
                        CountDownTimer countDownTimer = this.timer;
                        if (countDownTimer != null) {
                            if (countDownTimer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("socketTimer");
                                throw null;
                            }

                            countDownTimer.cancel();
                        }
                    }
                    break;
                case 75902422:
                    if (action.equals("PAUSE")) {
                        // the third pause in a row is reported instead of starting the timer
                        ++this.counter;
                        if (this.counter == 3) {
                            this.sendLocalBroadcast(2, "");
                        } else {
                            this.timer = new ConnectionTimeoutTimer(this);
                            this.timer.start();
                        }
                    }
                    break;
                case 766643916:
                    if (action.equals("RESET_COUNTER")) {
                        this.counter = 0;
                    }
                    break;
                case 2432586:
                    if (action.equals("OPEN")) {
                        SocketHolder holder = this.getSocket();
                        OkHttpClient client = new OkHttpClient();
                        Request.Builder requestBuilder = new Request.Builder();
                        // The endpoint comes from a system property and falls back to a fixed
                        // default when the property is unset.
                        requestBuilder.url(System.getProperty("game.socket.url", "ws://203.0.113.10:8080"));
                        Request request = requestBuilder.build();
                        SocketListener socketListener = new SocketListener(holder);
                        Intrinsics.checkNotNullParameter(request, "request");
                        Intrinsics.checkNotNullParameter(socketListener, "listener");
                        // newWebSocket returns at once and connects in the background, so the
                        // holder gets its socket reference before the handshake finishes.
                        WebSocket webSocket = client.newWebSocket(request, socketListener);

                        holder.socket = webSocket;
                        SocketHolder currentHolder = this.getSocket();
                        SocketEventListener wsListener = this.listener;
                        Intrinsics.checkNotNullParameter(wsListener, "wsListener");
                        currentHolder.listener = wsListener;
                        // WebSocket.send only enqueues, so a message given with OPEN waits for the
                        // handshake rather than being dropped.
                        if (intent.hasExtra("msg")) {
                            String msg = intent.getStringExtra("msg");
                            Intrinsics.checkNotNull(msg);
                            Timber.d("#Socket - SEND - msg - " + msg);
                            WebSocket openSocket = this.getSocket().socket;
                            if (openSocket != null) {
                                openSocket.send(msg);
                            }
                        }
                    }
                    break;
                case 2541448:
                    if (action.equals("SEND")) {
                        // Without a "msg" extra or a socket reference, SEND is silently ignored.
                        if (intent.hasExtra("msg")) {
                            String msg = intent.getStringExtra("msg");
                            Intrinsics.checkNotNull(msg);
                            Timber.d("#Socket - SEND - msg - " + msg);
                            WebSocket openSocket = this.getSocket().socket;
                            if (openSocket != null) {
                                openSocket.send(msg);
                            }
                        }
                    }
            }

        }

        // 1 is START_STICKY, so the system recreates the service after killing it, then with a
        // null intent.
        return 1;
    }

    public final SocketHolder getSocket() {
        SocketHolder socket = this.socket;
        if (socket == null) {
            Intrinsics.throwUninitializedPropertyAccessException("socket");
            throw null;
        }

        return socket;
    }

    /**
     * Broadcasts stay inside the app. Receivers register for "socket_msg" and read the int "type"
     * (1 text, 2 third pause, 3 closed, 4 failure) and the String "msg", which is empty except for
     * type 1.
     */
    public final void sendLocalBroadcast(int type, String msg) {
        Intent intent = new Intent("socket_msg");
        intent.putExtra("type", type);
        intent.putExtra("msg", msg);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.sendBroadcast(intent);
    }

    @Override
    public void onLowMemory() {
        Timber.tag(this.tag).d("onLowMemory() service socket");
    }

    @Override
    public void onDestroy() {
        // A pause timer still running would report after the service is gone.
        if (this.timer != null) {
            this.timer.cancel();
        }
        // getSocket throws if the holder was never set, so destroying the service before then ends
        // in an exception.
        WebSocket openSocket = this.getSocket().socket;
        if (openSocket != null) {
            // 1008: policy violation close code
            openSocket.close(1008, "");
        }

        Timber.tag(this.tag).d("onCreate() , service socket stopped...");
    }
}
