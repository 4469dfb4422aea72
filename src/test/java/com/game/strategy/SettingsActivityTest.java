/*
 * Tests the settings screen against the local game server. allowAndChooseAccount completes a
 * Google sign-in with no Play services: it taps the consent dialog's positive button, then answers
 * the sign-in activity that was started with a built account. openSettings waits until the main
 * screen shows the user name, taps settings, and builds SettingsActivity from the intent the main
 * screen started. The two tests cover name validation with trimming on save, and the sign-in
 * button turning into a sign-out once an account is kept.
 */
package com.game.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.game.strategy.utils.PreferenceUtil;

import app.game.GameConfigTest;
import app.strategy.binding.RegistrationViews;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        new PreferenceUtil(RuntimeEnvironment.getApplication()).preferences.edit().putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).commit();
        GameServer.start();
    }

    /** Taps Allow in the consent dialog, then the Google sign-in screen that opens hands back this account. */
    static void allowAndChooseAccount(Activity activity, String name, String email) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog click's queued work must run so the sign-in activity is started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent signInScreen = shadowOf(activity).getNextStartedActivity();
        // An account with the given display name and email is built directly, since no real
        // sign-in screen runs.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", null, email, name, null, null, null, 0L, "1", new HashSet<>());
        // The account goes back under the extra key that Google's sign-in result is read from.
        shadowOf(activity).receiveResult(signInScreen, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    private static SettingsActivity openSettings(MainActivity main) throws Exception {
        RegistrationViews views = main.binding.appBarMain;
        // The profile must be loaded before settings open, or the settings screen would start
        // without the user.
        SplashActivityTest.runUntil(() -> views.tvUserName.getVisibility() == View.VISIBLE);
        views.vSettings.performClick();
        // Runs 200 ms of the main looper so any delayed start from the tap happens before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void saveRefusesABlankNameAndKeepsTheGoogleAccount() throws Exception {
        // No user is registered here; the account comes only from the Google sign-in on the main
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.appBarMain.btnSignGoogle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        allowAndChooseAccount(main, "Anna", "ann@example.com");
        SettingsActivity settings = openSettings(main);

        settings.binding.userNameField.setText("   ");
        settings.binding.btnSave.performClick();
        // A name of spaces only is refused with this toast.
        assertEquals(settings.getString(R.string.settings_user_empty), ShadowToast.getTextOfLatestToast());

        // Saving is asynchronous, so the old name is kept to poll for the change.
        String before = settings.userData.getUserName();
        settings.binding.userNameField.setText("  Annie ");
        settings.binding.btnSave.performClick();
        SplashActivityTest.runUntil(() -> !before.equals(settings.userData.getUserName()));
        // The saved name is trimmed, so "  Annie " becomes "Annie".
        assertEquals("Annie", settings.userData.getUserName());
        assertEquals(View.GONE, settings.binding.btnSave.getVisibility());
        // Saving a new name keeps the email from the Google account.
        assertEquals("ann@example.com", settings.userData.getGmail());
    }

    @Test
    public void aSignInIsKeptSoTheButtonThenSignsOut() throws Exception {
        MainActivity main = MainActivityTest.registered("Bert");
        SettingsActivity settings = openSettings(main);

        settings.binding.signInOutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        allowAndChooseAccount(settings, "Bobby", "bob@example.com");
        // Signing in replaces the registered name with the account's name, and the label switches
        // to sign out.
        SplashActivityTest.runUntil(() -> "Bobby".equals(settings.userData.getUserName()));
        assertEquals(settings.getString(R.string.settings_sign_out_label), settings.binding.signInOutLabel.getText().toString());

        // a sign-out, not another sign-in; Robolectric has no Play services, so it answers with a failure
        settings.binding.signInOutButton.performClick();
        // Polls for the failure toast that the sign-out gets when Play services are absent.
        SplashActivityTest.runUntil(() -> "\u041e\u0448\u0438\u0431\u043a\u0430!".equals(ShadowToast.getTextOfLatestToast()));
        // No sign-in screen was started, so the second tap signed out rather than signing in
        // again.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
