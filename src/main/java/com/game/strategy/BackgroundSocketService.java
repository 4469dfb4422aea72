package com.game.strategy;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import app.bot.AdEventListener;

import broadcast.LocalBroadcastManager;

import bytes.ByteString;

import app.strategy.callbacks.BackgroundSocketServiceBase;
import app.strategy.callbacks.ConnectionTimeoutTimer;
import app.strategy.callbacks.SocketHolder;
import callbacks.SocketListener;
import app.strategy.callbacks.StringConcat;

import collections.CollectionUtils;
import collections.ListUtils;

import concurrent.TaskRunner;

import connection.RealCall;

import http.EventListener;
import http.OkHttpClient;
import http.Protocol;
import http.Request;
import http.Response;
import http.WebSocket;

import internal.ListenerFactory;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import logging.AppLog;

import checks.ParamChecks;

import ws.ConnectionCallback;
import ws.RealWebSocket;

public final class BackgroundSocketService extends BackgroundSocketServiceBase {
    public static final  int NONE    = 0;
    public final         String          tag = "BackgroundSocketService";
    public  SocketHolder                 socket;
    public  int                          counter;
    public  CountDownTimer               timer;
    public final AdEventListener         listener = new AdEventListener() {
        @Override
        public void onLoaded(WebSocket webSocket, Response response) {
            AppLog.INSTANCE.log("SOCKET - onOpen", new Object[0]);
        }

        @Override
        public void onRequest(WebSocket webSocket, String text) {
            AppLog.INSTANCE.log("SOCKET - onMessage - " + text, new Object[0]);
            sendLocalBroadcast(1, text);
        }

        @Override
        public void onAdLoaded(WebSocket webSocket, ByteString bytes) {
            AppLog.INSTANCE.log("SOCKET - onMessage - " + bytes, new Object[0]);
        }

        @Override
        public void onRequestError(WebSocket webSocket, int code, String reason) {
            AppLog.INSTANCE.log("SOCKET - onClosed - code -" + code + " reason - " + reason, new Object[0]);
            sendLocalBroadcast(3, "");
        }

        @Override
        public void onError(WebSocket webSocket, int code, String reason) {
            AppLog.INSTANCE.log("SOCKET - onClosing - code -" + code + " reason - " + reason, new Object[0]);
        }

        @Override
        public void onException(WebSocket webSocket, Throwable t, Response response) {
            AppLog.INSTANCE.log("SOCKET - onFailure - t -" + t.getMessage() + " response_message - " + (response == null ? null : response.message), new Object[0]);
            sendLocalBroadcast(4, "");
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        ParamChecks.checkNotNullParam(intent, "intent");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLog.tagged(this.tag).log("onCreate() , service socket started...");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            switch (action.hashCode()) {
                case -1881097171:
                    if (action.equals("RESUME")) {
                        CountDownTimer countDownTimer = this.timer;
                        if (countDownTimer != null) {
                            if (countDownTimer == null) {
                                ParamChecks.throwUninitialized("socketTimer");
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
                        OkHttpClient client = new OkHttpClient(new OkHttpClient.Builder());
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.h("ws://203.0.113.10:8080");
                        Request request = requestBuilder.build();
                        SocketListener socketListener = new SocketListener(holder);
                        ParamChecks.checkNotNullParam(request, "request");
                        ParamChecks.checkNotNullParam(socketListener, "listener");
                        RealWebSocket webSocket = new RealWebSocket(TaskRunner.INSTANCE, request, socketListener, new Random(), client.pingIntervalMillis, null, client.minWebSocketMessageToCompress);
                        ParamChecks.checkNotNullParam(client, "client");
                        if (webSocket.originalRequest.b("Sec-WebSocket-Extensions") != null) {
                            webSocket.failWebSocket(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
                        } else {
                            // copy of the client's settings for the upgrade call
                            ParamChecks.checkNotNullParam(client, "okHttpClient");
                            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                            clientBuilder.dispatcher = client.dispatcher;
                            clientBuilder.connectionPool = client.connectionPool;
                            CollectionUtils.addAll(clientBuilder.interceptors, client.interceptors);
                            CollectionUtils.addAll(clientBuilder.networkInterceptors, client.networkInterceptors);
                            clientBuilder.eventListenerFactory = client.eventListenerFactory;
                            clientBuilder.retryOnConnectionFailure = client.retryOnConnectionFailure;
                            clientBuilder.authenticator = client.authenticator;
                            clientBuilder.followRedirects = client.followRedirects;
                            clientBuilder.followSslRedirects = client.followSslRedirects;
                            clientBuilder.cookieJar = client.cookieJar;
                            clientBuilder.cache = client.cache;
                            clientBuilder.dns = client.dns;
                            clientBuilder.proxy = client.proxy;
                            clientBuilder.proxySelector = client.proxySelector;
                            clientBuilder.proxyAuthenticator = client.proxyAuthenticator;
                            clientBuilder.socketFactory = client.socketFactory;
                            clientBuilder.sslSocketFactoryOrNull = client.sslSocketFactoryOrNull;
                            clientBuilder.x509TrustManagerOrNull = client.x509TrustManager;
                            clientBuilder.connectionSpecs = client.connectionSpecs;
                            clientBuilder.protocols = client.protocols;
                            clientBuilder.hostnameVerifier = client.hostnameVerifier;
                            clientBuilder.certificatePinner = client.certificatePinner;
                            clientBuilder.certificateChainCleaner = client.certificateChainCleaner;
                            clientBuilder.callTimeout = client.callTimeoutMillis;
                            clientBuilder.connectTimeout = client.connectTimeoutMillis;
                            clientBuilder.readTimeout = client.readTimeoutMillis;
                            clientBuilder.writeTimeout = client.writeTimeoutMillis;
                            clientBuilder.pingInterval = client.pingIntervalMillis;
                            clientBuilder.minWebSocketMessageToCompress = client.minWebSocketMessageToCompress;
                            clientBuilder.routeDatabase = client.routeDatabase;
                            EventListener eventListener = EventListener.NONE;
                            ParamChecks.checkNotNullParam(eventListener, "eventListener");
                            ParamChecks.checkNotNullParam(eventListener, "$this$asFactory");
                            clientBuilder.eventListenerFactory = new ListenerFactory(eventListener);
                            List<Protocol> onlyHttp1 = RealWebSocket.ONLY_HTTP1;
                            ParamChecks.checkNotNullParam(onlyHttp1, "protocols");
                            List protocols = ListUtils.copyList(onlyHttp1);
                            Protocol priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
                            ArrayList protocolList = (ArrayList) protocols;
                            if (!protocolList.contains(priorKnowledge) && !protocolList.contains(Protocol.HTTP_1_1)) {
                                String message = StringConcat.concat("protocols must contain h2_prior_knowledge or http/1.1: ", protocols).toString();
                                throw new IllegalArgumentException(message);
                            }

                            if (protocolList.contains(priorKnowledge) && protocolList.size() > 1) {
                                String message = StringConcat.concat("protocols containing h2_prior_knowledge cannot use other protocols: ", protocols).toString();
                                throw new IllegalArgumentException(message);
                            }

                            if (protocolList.contains(Protocol.HTTP_1_0)) {
                                String message = StringConcat.concat("protocols must not contain http/1.0: ", protocols).toString();
                                throw new IllegalArgumentException(message);
                            }

                            if (protocolList.contains(null)) {
                                throw new IllegalArgumentException("protocols must not contain null");
                            }

                            protocolList.remove(Protocol.SPDY_3);
                            if (!ParamChecks.areEqual(protocols, clientBuilder.protocols)) {
                                clientBuilder.routeDatabase = null;
                            }

                            List unmodifiableProtocols = Collections.unmodifiableList(protocols);
                            ParamChecks.checkNotNullExpressionValue(unmodifiableProtocols, "Collections.unmodifiableList(protocolsCopy)");
                            clientBuilder.protocols = unmodifiableProtocols;
                            OkHttpClient webSocketClient = new OkHttpClient(clientBuilder);
                            Request.Builder upgradeBuilder = new Request.Builder(webSocket.originalRequest);
                            upgradeBuilder.c("Upgrade", "websocket");
                            upgradeBuilder.c("Connection", "Upgrade");
                            upgradeBuilder.c("Sec-WebSocket-Key", webSocket.key);
                            upgradeBuilder.c("Sec-WebSocket-Version", "13");
                            upgradeBuilder.c("Sec-WebSocket-Extensions", "permessage-deflate");
                            Request upgradeRequest = upgradeBuilder.build();
                            RealCall call = new RealCall(webSocketClient, upgradeRequest, true);
                            webSocket.call = call;
                            ParamChecks.checkNotNull(call);
                            call.enqueue(new ConnectionCallback(webSocket, upgradeRequest));
                        }

                        holder.socket = webSocket;
                        SocketHolder currentHolder = this.getSocket();
                        AdEventListener wsListener = this.listener;
                        ParamChecks.checkNotNullParam(wsListener, "wsListener");
                        currentHolder.listener = wsListener;
                        if (intent.hasExtra("msg")) {
                            String msg = intent.getStringExtra("msg");
                            ParamChecks.checkNotNull(msg);
                            AppLog.INSTANCE.log(ParamChecks.plus("#Socket - SEND - msg - ", msg), new Object[0]);
                            WebSocket openSocket = this.getSocket().socket;
                            if (openSocket != null) {
                                openSocket.send(msg);
                            }
                        }
                    }
                    break;
                case 2541448:
                    if (action.equals("SEND")) {
                        if (intent.hasExtra("msg")) {
                            String msg = intent.getStringExtra("msg");
                            ParamChecks.checkNotNull(msg);
                            AppLog.INSTANCE.log(ParamChecks.plus("#Socket - SEND - msg - ", msg), new Object[0]);
                            WebSocket openSocket = this.getSocket().socket;
                            if (openSocket != null) {
                                openSocket.send(msg);
                            }
                        }
                    }
            }

        }

        return 1;
    }

    public final SocketHolder getSocket() {
        SocketHolder socket = this.socket;
        if (socket == null) {
            ParamChecks.throwUninitialized("socket");
            throw null;
        }

        return socket;
    }

    public final void sendLocalBroadcast(int type, String msg) {
        Intent intent = new Intent("socket_msg");
        intent.putExtra("type", type);
        intent.putExtra("msg", msg);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        synchronized (manager.mReceivers) {
            {
                String action = intent.getAction();
                String resolvedType = intent.resolveTypeIfNeeded(manager.mAppContext.getContentResolver());
                Uri data = intent.getData();
                String scheme = intent.getScheme();
                Set<String> categories = intent.getCategories();
                boolean debug = (intent.getFlags() & 8) != 0;
                if (debug) {
                    Log.v("LocalBroadcastManager", "Resolving type " + resolvedType + " scheme " + scheme + " of intent " + intent);
                }


                ArrayList entries = (ArrayList) manager.mActions.get(action);
                if (entries != null) {
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Action list: " + entries);
                    }

                    ArrayList<LocalBroadcastManager.ReceiverRecord> receivers = null;
                    int i = 0;

                    for (int N = entries.size(); i < N; ++i) {
                        LocalBroadcastManager.ReceiverRecord receiver = (LocalBroadcastManager.ReceiverRecord) entries.get(i);
                        if (debug) {
                            Log.v("LocalBroadcastManager", "Matching against filter " + receiver.filter);
                        }

                        if (receiver.broadcasting) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter\'s target already added");
                            }
                        } else {
                            int match = receiver.filter.match(action, resolvedType, scheme, data, categories, "LocalBroadcastManager");
                            if (match >= 0) {
                                if (debug) {
                                    Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                                }

                                if (receivers == null) {
                                    receivers = new ArrayList<>();
                                }

                                receivers.add(receiver);
                                receiver.broadcasting = true;
                            } else if (debug) {
                                String reason;
                                switch (match) {
                                    case -4:
                                        reason = "category";
                                        break;
                                    case -3:
                                        reason = "action";
                                        break;
                                    case -2:
                                        reason = "data";
                                        break;
                                    case -1:
                                        reason = "type";
                                        break;
                                    default:
                                        reason = "unknown reason";
                                }

                                Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                            }
                        }
                    }

                    if (receivers != null) {
                        for (int j = 0; j < receivers.size(); ++j) {
                            receivers.get(j).broadcasting = false;
                        }

                        manager.mPendingBroadcasts.add(new LocalBroadcastManager.BroadcastRecord(intent, receivers));
                        if (!manager.mHandler.hasMessages(1)) {
                            manager.mHandler.sendEmptyMessage(1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        AppLog.tagged(this.tag).log("onLowMemory() service socket");
    }

    @Override
    public void onDestroy() {
        WebSocket openSocket = this.getSocket().socket;
        if (openSocket != null) {
            // 1008: policy violation close code
            openSocket.close(1008, "");
        }

        AppLog.tagged(this.tag).log("onCreate() , service socket stopped...");
    }
}
