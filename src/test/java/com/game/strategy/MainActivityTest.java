/*
 * Drives MainActivity against the local game server. It covers the registration form shown on a
 * new install, the profile shown after registering by name, the Google button asking first and
 * then opening sign-in, a taken name answered by a toast and a second name accepted, and a
 * top-rank player's rank info. setUp stores the game settings before each test. The static helpers
 * registered and returning give other tests a main screen whose profile has already loaded.
 */
package com.game.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.game.strategy.utils.PreferenceUtil;

import app.game.GameConfigTest;
import app.strategy.binding.RegistrationViews;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Media players get a fixed duration so the background music can prepare under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceUtil(context).preferences.edit().putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).commit();
    }

    @Test
    public void newUserSeesTheRegistrationForm() {
        // No userInfo is stored, so the screen treats the user as new.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RegistrationViews views = activity.binding.appBarMain;

        assertEquals(View.VISIBLE, views.eUserName.getVisibility());
        assertEquals(View.VISIBLE, views.btnRegistration.getVisibility());
        assertEquals(View.VISIBLE, views.btnSignGoogle.getVisibility());
        assertEquals(View.VISIBLE, views.chRulesConfirm.getVisibility());
        assertEquals(View.GONE, views.tvUserName.getVisibility());
        assertEquals(View.GONE, views.ivUserMedal.getVisibility());
        assertEquals(View.GONE, views.clButtons.getVisibility());
        assertEquals(View.GONE, views.llGem.getVisibility());
    }

    @Test
    public void registeringByNameShowsTheProfile() throws Exception {
        GameServer.start();
        // The name is typed with spaces around it; the profile must show it trimmed.
        MainActivity activity = registered("  Rookie ");
        RegistrationViews views = activity.binding.appBarMain;

        assertEquals("Rookie", views.tvUserName.getText().toString());
        assertEquals(View.GONE, views.eUserName.getVisibility());
        // the stored ranks ask 5 wins for rank 2
        assertEquals("0/5", views.tvUserRankInfo.getText().toString());
        // The registered user is also saved, so a later start finds it.
        assertEquals("Rookie", activity.getSavedUserData().getUserName());
    }

    @Test
    public void googleAllowOpensTheSignInScreenAndATakenNameCanBeChanged() throws Exception {
        GameServer.start();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Google button first shows a dialog; only its positive button opens the sign-in
        // screen.
        first.binding.appBarMain.btnSignGoogle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SignInHubActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        RegistrationViews views = first.binding.appBarMain;
        // The rules checkbox must be ticked before registration goes through.
        views.chRulesConfirm.setChecked(true);
        views.eUserName.setText("Firstcomer");
        views.btnRegistration.performClick();
        SplashActivityTest.runUntil(() -> views.tvUserName.getVisibility() == View.VISIBLE);
        // another device asks for the same name
        first.getPreferenceUtil().preferences.edit().remove("userInfo").commit();
        // A second screen with no stored user tries the same name.
        RegistrationViews other = Robolectric.buildActivity(MainActivity.class).setup().get().binding.appBarMain;
        other.chRulesConfirm.setChecked(true);
        other.eUserName.setText("Firstcomer");
        other.btnRegistration.performClick();
        // The server refuses a repeated name, and the screen shows "This name is taken" in a
        // toast.
        SplashActivityTest.runUntil(() -> "This name is taken".equals(ShadowToast.getTextOfLatestToast()));
        other.eUserName.setText("Secondcomer");
        other.btnRegistration.performClick();
        SplashActivityTest.runUntil(() -> other.tvUserName.getVisibility() == View.VISIBLE);
        assertEquals("Secondcomer", other.tvUserName.getText().toString());
    }

    @Test
    public void aPlayerAtTheHighestRankSeesTheWinsAndAFullRankBar() throws Exception {
        GameServer.start();
        // 15 wins are rank 3 at the stand-in, the highest of the stored ranks, which ask 5 + 9 wins up to it
        RegistrationViews views = returning("Champion", 15).binding.appBarMain;

        // At the top rank the info text is not a wins/needed fraction; the test expects "1" and a
        // full bar at 100.
        assertEquals("1", views.tvUserRankInfo.getText().toString());
        assertEquals(100, views.pbUserRank.getProgress());
    }

    /** A player the stand-in counts that many wins for opens the main screen; waits for the profile. */
    public static MainActivity returning(String name, int wins) throws Exception {
        // Stores the user JSON that OnlinePlay.register returns as userInfo, so the screen starts
        // as that returning player.
        new PreferenceUtil(RuntimeEnvironment.getApplication()).preferences.edit().putString("userInfo", OnlinePlay.register(name, wins).toString()).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The profile loads asynchronously; the test waits until the name is shown.
        SplashActivityTest.runUntil(() -> name.equals(activity.binding.appBarMain.tvUserName.getText().toString()));
        return activity;
    }

    /** Registers by name on a new main screen and waits for the profile. */
    public static MainActivity registered(String name) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegistrationViews views = activity.binding.appBarMain;
        views.chRulesConfirm.setChecked(true);
        views.eUserName.setText(name);
        views.btnRegistration.performClick();
        // Registration is done once the profile name becomes visible.
        SplashActivityTest.runUntil(() -> views.tvUserName.getVisibility() == View.VISIBLE);
        return activity;
    }
}
