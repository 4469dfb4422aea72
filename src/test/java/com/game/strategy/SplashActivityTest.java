/*
 * Robolectric tests of the launcher screen's three outcomes. With the network up, it fetches
 * settings from the test game server, stores them and opens the main screen. Offline with settings
 * already stored, it warns with a toast and opens the main screen marked as having no internet.
 * Offline with nothing stored, it shows an error dialog and stays where it is. runUntil is public
 * and static because other test classes poll with it too.
 */
package com.game.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.game.strategy.utils.PreferenceUtil;

import app.game.GameConfig;
import app.game.GameConfigTest;
import app.strategy.callbacks.ForegroundSoundTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Runs the main looper until the condition holds; the server answers on other threads. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 10 s. Each round first runs the main-looper tasks that are due, so
        // callbacks posted from server threads are applied, then checks the condition, then sleeps
        // 20 ms to let those threads progress. Past the deadline it fails with an AssertionError.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    @Before
    public void setUp() throws Exception {
        // Every media source then reports a 1000 ms track that prepares with no delay, so the
        // app's sound code can load under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        GameServer.start();
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity checks see no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void withNetworkTheSettingsAreStoredAndTheMainScreenOpens() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The network path finishes only after the server answers on another thread, so this polls
        // instead of asserting right after setup.
        runUntil(() -> splash.get().isFinishing());

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        GameConfig config = new GameConfig(new PreferenceUtil(RuntimeEnvironment.getApplication()));
        // The served settings were written to preferences; reading them back gives 6 projectiles
        // and 100 starting money.
        assertEquals(6, config.getProjectiles().size());
        assertEquals(100, config.startMoney);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.binding.appBarMain.btnRegistration.getVisibility());
    }

    @Test
    public void offlineWithStoredSettingsOpensTheMainScreenWithNoInternet() {
        new PreferenceUtil(RuntimeEnvironment.getApplication()).preferences.edit()
                .putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).commit();
        goOffline();
        // Cleared first, so the last assertion shows that the splash itself allows music again.
        ForegroundSoundTracker.musicAllowed = false;

        // No polling here: the offline path needs no server, so it has already run by the end of
        // setup.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(splash.getString(R.string.no_network_label), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("with_no_internet", false));
        assertTrue(splash.isFinishing());
        assertEquals("PLAY", shadowOf(splash).getNextStartedService().getAction());
        assertTrue(ForegroundSoundTracker.musicAllowed);
    }

    @Test
    public void offlineWithNothingStoredShowsTheNetworkErrorDialog() {
        goOffline();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.no_network_label),
                ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        // With nothing stored, the splash starts no next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
