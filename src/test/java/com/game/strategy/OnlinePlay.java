package com.game.strategy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.game.strategy.utils.PreferenceUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.strategy.callbacks.ForegroundSoundTracker;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.GameServer;

/**
 * Runs one app side of an online match under Robolectric: the intents that the app starts
 * BackgroundSocketService with go to one service instance (Robolectric starts no service by
 * itself), and the main looper runs while the stand-in answers on other threads. Other players are
 * plain websocket clients of the stand-in.
 */
final class OnlinePlay {
    ServiceController<BackgroundSocketService> service;
    /** The main screens opened; a search registers their socket receiver, and only a match unregisters it. */
    final List<MainActivity> screens = new ArrayList<>();

    /** Registers a player at the stand-in with the given number of wins; returns its user data. */
    static JSONObject register(String name, int wins) throws Exception {
        JSONObject user = post("User_Registration_API.php", new JSONObject().put("name", name).put("gmail", ""));
        int id = user.getJSONObject("data").getInt("userID");
        return post("Sync_Bot_Wins_API.php", new JSONObject().put("user_id", id).put("count_win_bot", wins)).getJSONObject("data");
    }

    private static JSONObject post(String path, JSONObject data) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(GameServer.start().baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("data=" + URLEncoder.encode(data.toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The registered user opens the app: splash screen, then the main screen with its profile loaded and the socket open. */
    MainActivity openMainScreen(JSONObject user) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new PreferenceUtil(app).preferences.edit().putString("userInfo", user.toString()).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        runUntil(() -> splash.get().isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup().get();
        screens.add(main);
        runUntil(() -> ForegroundSoundTracker.socketConnected);
        return main;
    }

    /** Lets the app run, its clock 50 ms a step, until the condition holds. */
    void runUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            deliverServiceIntents();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            deliverServiceIntents();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(5);
        }
    }

    /** Lets the app run for that long on its clock. */
    void runFor(long millis) {
        for (long step = 0; step < millis; step += 50) {
            deliverServiceIntents();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Ends the app side with its test: the screens stop taking socket messages, and the service is
     * destroyed and, if its socket was connected, the app runs until the socket has reported the
     * close (3) or a failure (4). The app has one local broadcast manager for the whole JVM, so a
     * screen left registered, or a close reported after the test, would be handled by a dead screen
     * during the next test.
     */
    void end() throws InterruptedException {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        for (MainActivity main : screens) broadcasts.unregisterReceiver(main.getSocketReceiver());
        boolean[] closed = {!ForegroundSoundTracker.socketConnected};
        BroadcastReceiver closeWatch = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int type = intent.getIntExtra("type", 0);
                if (type == 3 || type == 4) closed[0] = true;
            }
        };
        broadcasts.registerReceiver(closeWatch, new IntentFilter("socket_msg"));
        if (service != null) service.destroy();
        runUntil(() -> closed[0]);
        broadcasts.unregisterReceiver(closeWatch);
    }

    private void deliverServiceIntents() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (!BackgroundSocketService.class.getName().equals(intent.getComponent().getClassName())) continue;
            if (service == null) service = Robolectric.buildService(BackgroundSocketService.class).create();
            service.get().onStartCommand(intent, 0, 1);
        }
    }

    /** Another player, as a plain websocket client of the stand-in. */
    static final class Player extends WebSocketClient {
        final JSONObject user;
        final List<JSONObject> frames = new ArrayList<>();

        Player(JSONObject user) throws Exception {
            super(new URI(System.getProperty("game.socket.url")));
            this.user = user;
            connectBlocking();
        }

        void search(int mode) throws Exception {
            send(new JSONObject().put("action", "search").put("mode", mode).put("user_data", user.toString()).toString());
        }

        /** Sends a game action to the given connection ids, as GameActivity does. */
        void act(int mode, String gameId, int type, int to1, int to2, JSONObject detail) throws Exception {
            send(new JSONObject().put("mode", mode).put("gameID", gameId).put("action", "game").put("type", type)
                    .put("enemyConnectionID", to1).put("enemyConnectionID_2", to2).put("detail", detail.toString()).toString());
        }

        /** The first frame received that matches, waiting for it while the app runs. */
        JSONObject frame(OnlinePlay play, Predicate<JSONObject> match) throws Exception {
            JSONObject[] found = new JSONObject[1];
            play.runUntil(() -> {
                synchronized (frames) {
                    for (JSONObject frame : frames) {
                        if (match.test(frame)) {
                            found[0] = frame;
                            return true;
                        }
                    }
                    return false;
                }
            });
            return found[0];
        }

        @Override
        public void onMessage(String message) {
            try {
                synchronized (frames) {
                    frames.add(new JSONObject(message));
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
            ex.printStackTrace();
        }
    }
}
