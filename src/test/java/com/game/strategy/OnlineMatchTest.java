package com.game.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.strategy.binding.RegistrationViews;
import app.strategy.callbacks.ForegroundSoundTracker;

import com.game.strategy.ui.game.GameActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import server.GameServer;

/** Online matches: one app side from the splash screen on, the other players plain websocket clients of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {
    private final OnlinePlay play = new OnlinePlay();
    private final List<OnlinePlay.Player> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        GameServer.start();
        ForegroundSoundTracker.socketConnected = false;
    }

    @After
    public void tearDown() throws Exception {
        for (OnlinePlay.Player player : players) player.closeBlocking();
        play.end();
    }

    private OnlinePlay.Player player(String name, int wins) throws Exception {
        OnlinePlay.Player player = new OnlinePlay.Player(OnlinePlay.register(name, wins));
        players.add(player);
        return player;
    }

    /** Taps "war", picks the modes (2x is picked first) and searches. */
    private void search(MainActivity main, boolean twoX, boolean threeX) throws Exception {
        RegistrationViews views = main.binding.appBarMain;
        views.tvWar.performClick();
        play.runFor(500);
        if (!twoX) views.ivMode2.performClick();
        if (threeX) views.ivMode3.performClick();
        views.tvSearch.performClick();
        play.runFor(600);
    }

    /** Waits for the match that the main screen turns into a game, and opens it. */
    private ActivityController<GameActivity> game(MainActivity main) throws Exception {
        Intent[] started = new Intent[1];
        play.runUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(GameActivity.class.getName()));
        return Robolectric.buildActivity(GameActivity.class, started[0]).setup();
    }

    /** The player opens the app and searches a 2x match, which the opponent already waits for. */
    private ActivityController<GameActivity> twoXGame(String name, OnlinePlay.Player opponent) throws Exception {
        MainActivity main = play.openMainScreen(OnlinePlay.register(name, 3));
        opponent.search(2);
        search(main, true, false);
        return game(main);
    }

    private static int typeGameOver(JSONObject frame) throws Exception {
        return Integer.parseInt(new JSONObject(frame.getString("detail")).getString("type_game_over"));
    }

    @Test
    public void twoPlayersMatchShootAndTheOneWhoseCastleFallsLoses() throws Exception {
        OnlinePlay.Player bob = player("Bob", 3);
        GameActivity game = twoXGame("Ann", bob).get();
        JSONObject match = bob.frame(play, f -> f.optString("Type").equals("search"));
        assertEquals(1, game.gameMode);
        assertEquals("Bob", game.binding.tvNameRed2x.getText().toString());
        assertEquals("Ann", new JSONObject(match.getString("Enemy_Data")).getString("userName"));
        String gameId = match.getString("Game_ID");
        int ann = match.getInt("Enemy_Connection_ID");

        // the 3-2-1 countdown, then Ann fires her first projectile at Bob
        play.runFor(5_500);
        game.binding.ivProjectile1.performClick();
        JSONObject shot = bob.frame(play, f -> f.optInt("type", -1) == 0);
        assertEquals(1, new JSONObject(shot.getString("detail")).getInt("projectile_type"));

        // Bob's heavy bomb (50 of Ann's 100) lowers Ann's castle bar and Ann tells Bob her xp
        bob.act(1, gameId, 0, ann, 0, new JSONObject().put("projectile_type", 6).put("anim_type", 3));
        play.runUntil(() -> game.getPlayerProperty().xp < 100);
        assertEquals("50/100", game.binding.tvXpBlue.getText().toString());
        assertEquals(50, new JSONObject(bob.frame(play, f -> f.optInt("type") == 5).getString("detail")).getInt("xp"));

        // the second one brings Ann's castle to 0: the stand-in tells her she lost, and Bob that he won
        bob.act(1, gameId, 0, ann, 0, new JSONObject().put("projectile_type", 6).put("anim_type", 3));
        assertEquals(2, typeGameOver(bob.frame(play, f -> f.optInt("type") == 6)));
        play.runUntil(() -> game.getGameEnded());
        play.runFor(3_100);
        assertFalse(game.flag);
    }

    @Test
    public void threePlayersPlayOnWhenOneIsOutAndTheLastOneLeftWins() throws Exception {
        MainActivity main = play.openMainScreen(OnlinePlay.register("Cid", 8));
        OnlinePlay.Player dan = player("Dan", 8);
        OnlinePlay.Player eve = player("Eve", 8);
        dan.search(3);
        eve.search(23);
        search(main, false, true);

        GameActivity game = game(main).get();
        assertEquals(2, game.gameMode);
        // the red side is the first of the two others that Cid's match names
        boolean danRed = game.binding.tvNameRed3x.getText().toString().equals("Dan");
        OnlinePlay.Player red = danRed ? dan : eve;
        OnlinePlay.Player yellow = danRed ? eve : dan;
        assertEquals(yellow.user.getString("userName"), game.binding.tvNameYellow3x.getText().toString());
        JSONObject match = red.frame(play, f -> f.optString("Type").equals("search"));
        String gameId = match.getString("Game_ID");
        int redId = red.user.getInt("userID");

        // a shot goes to both others
        red.act(2, gameId, 0, match.getInt("Enemy_Connection_ID_1"), match.getInt("Enemy_Connection_ID_2"),
                new JSONObject().put("projectile_type", 1).put("userID", redId));
        yellow.frame(play, f -> f.optInt("type", -1) == 0);
        play.runUntil(() -> game.getPlayerProperty().xp < 100);

        // the red player is out: the two others see that side destroyed and play on
        red.act(2, gameId, 6, match.getInt("Enemy_Connection_ID_1"), match.getInt("Enemy_Connection_ID_2"),
                new JSONObject().put("selfID", redId).put("max_xp", 100).put("type_game_over", "#"));
        assertEquals(0, typeGameOver(red.frame(play, f -> f.optInt("type") == 6)));
        assertEquals(1, typeGameOver(yellow.frame(play, f -> f.optInt("type") == 6)));
        play.runUntil(() -> game.binding.tvXpRed3x.getText().toString().equals("0/100"));
        assertEquals("left", GameActivity.destroyedSide);
        assertFalse(game.getGameEnded());

        // the yellow player's connection drops: Cid is the last one left and wins
        yellow.closeBlocking();
        play.runUntil(() -> game.getGameEnded());
        assertEquals("0/100", game.binding.tvXpYellow3x.getText().toString());
        play.runFor(3_100);
        assertTrue(game.flag);
    }

    @Test
    public void afterCancellingTheSearchNoMatchIsMadeForThePlayer() throws Exception {
        MainActivity main = play.openMainScreen(OnlinePlay.register("Fay", 3));
        search(main, true, false);
        main.binding.appBarMain.tvCancelSearch.performClick();
        play.runFor(600);

        OnlinePlay.Player gus = player("Gus", 3);
        OnlinePlay.Player hal = player("Hal", 3);
        gus.search(2);
        hal.search(2);
        JSONObject match = gus.frame(play, f -> f.optString("Type").equals("search"));
        assertEquals("Hal", new JSONObject(match.getString("Enemy_Data")).getString("userName"));
    }

    @Test
    public void aSocketClosedDuringTheGameEndsItAsALoss() throws Exception {
        OnlinePlay.Player kim = player("Kim", 3);
        GameActivity game = twoXGame("Jo", kim).get();

        // the system stops the socket service, which closes its socket
        play.service.destroy();
        play.service = null;
        play.runUntil(() -> game.getGameEnded());
        assertEquals("0/100", game.binding.tvXpBlue.getText().toString());
        assertEquals(2, typeGameOver(kim.frame(play, f -> f.optInt("type") == 6)));
        play.runFor(3_100);
        assertFalse(game.flag);
    }

    @Test
    public void aGameScreenClosedDuringTheGameTellsTheOpponentAndTakesNoMoreMessages() throws Exception {
        OnlinePlay.Player leo = player("Leo", 3);
        ActivityController<GameActivity> controller = twoXGame("Una", leo);
        boolean[] answered = {false};
        BroadcastReceiver answerWatch = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getStringExtra("msg").contains("type_game_over")) answered[0] = true;
            }
        };
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        broadcasts.registerReceiver(answerWatch, new IntentFilter("socket_msg"));

        // the system closes the game screen: Leo wins, and the stand-in's answer to Una reaches no dead screen
        controller.pause().stop().destroy();
        assertEquals(2, typeGameOver(leo.frame(play, f -> f.optInt("type") == 6)));
        play.runUntil(() -> answered[0]);
        broadcasts.unregisterReceiver(answerWatch);
        assertFalse(controller.get().getGameEnded());
    }

    @Test
    public void aGameLeftInTheBackgroundFor20SecondsIsLost() throws Exception {
        OnlinePlay.Player nia = player("Nia", 3);
        ActivityController<GameActivity> controller = twoXGame("Max", nia);

        controller.pause();
        play.runFor(19_500);
        assertEquals(100, controller.get().getPlayerProperty().xp);
        play.runFor(1_000);
        // the service reports the pause as leaving: the castle falls and the stand-in answers
        assertEquals(0, controller.get().getPlayerProperty().xp);
        play.runUntil(() -> controller.get().getGameEnded());
        assertEquals(2, typeGameOver(nia.frame(play, f -> f.optInt("type") == 6)));
    }
}
