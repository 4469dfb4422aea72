/*
 * Checks that a rating screen closed while its player list is still loading leaves no list and no
 * dialog behind. It also checks that opening the same intent again loads the list. The main screen
 * comes from MainActivityTest.returning with a player who has 5 wins, and the game server's lock
 * holds the first request open.
 */
package com.game.strategy.ui.rating;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.game.strategy.utils.PreferenceUtil;

import app.game.GameConfigTest;

import com.game.strategy.MainActivity;
import com.game.strategy.MainActivityTest;
import com.game.strategy.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {

    @Test
    public void aRatingLeftWhileItLoadsShowsNothingMoreAndTheNextVisitListsThePlayers() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        new PreferenceUtil(RuntimeEnvironment.getApplication()).preferences.edit().putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).commit();
        GameServer.start();
        // 5 wins are rank 2, which the stored settings ask for the rating
        MainActivity main = MainActivityTest.returning("Rita", 5);
        main.binding.appBarMain.vRating.performClick();
        // The clock is advanced 200 ms so the tap's delayed work starts the rating screen before
        // its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent open = shadowOf(main).getNextStartedActivity();

        // the stand-in answers under its own lock: holding it keeps the list request running until the screen is gone
        ActivityController<RatingActivity> left;
        synchronized (GameServer.start()) {
            left = Robolectric.buildActivity(RatingActivity.class, open).setup();
            // Torn down inside the lock, so the screen is gone before its request can be answered.
            left.pause().stop().destroy();
        }
        // The lock is free now, so this visit's request is answered and its list fills.
        RatingActivity again = Robolectric.buildActivity(RatingActivity.class, open).setup().get();
        SplashActivityTest.runUntil(() -> !again.getRatingList().isEmpty());

        // The closed screen never received the list, and no dialog appeared for its dropped
        // request.
        assertTrue(left.get().getRatingList().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
