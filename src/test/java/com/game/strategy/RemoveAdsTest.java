/*
 * Drives the remove-ads purchase end to end against the local game server and a billing service
 * registered in the package manager. Each test registers a user through
 * MainActivityTest.registered, then waits until the main screen has loaded the "noads" product. A
 * purchase ends bought only when store.buyInNextFlow() is called before the tap. paidOnServer asks
 * the game server directly, so each outcome is checked on the server and not only in the app's own
 * state.
 */
package com.game.strategy;

import static com.game.strategy.SplashActivityTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.game.strategy.utils.PreferenceUtil;

import app.game.GameConfigTest;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import playstore.BillingService;
import server.GameServer;

/** The remove-ads purchase against the billing and game server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {
    /**
     * A new billing service from setUp for each test; buyInNextFlow and lastFlowSku act on this
     * instance.
     */
    private BillingService store;

    @Before
    public void setUp() throws Exception {
        // Any sound the screens load gets media info, 1000 ms long with no preparation delay, so
        // playback calls work under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Game settings are committed before any activity is built, so the screens read them on
        // start.
        new PreferenceUtil(RuntimeEnvironment.getApplication()).preferences.edit()
                .putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).commit();
        GameServer.start();
        store = PlayStore.register();
    }

    /** Registers by name; the main screen then loads the remove-ads product from the store. */
    private static MainActivity registered(String name) throws Exception {
        MainActivity activity = MainActivityTest.registered(name);
        // Without this wait, a tap on the remove-ads button could come before the product details
        // exist.
        runUntil(() -> activity.skuDetailsMap.containsKey("noads"));
        return activity;
    }

    /** Whether the game server stand-in holds the user as paid (its Get_User_API answer). */
    private static boolean paidOnServer(MainActivity activity) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(GameServer.start().baseUrl() + "Get_User_API.php").openConnection();
            http.setDoOutput(true);
            // The user id goes as a form field in the POST body.
            http.getOutputStream().write(("user_id=" + activity.userData.getUserID()).getBytes(StandardCharsets.UTF_8));
            String answer = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(answer).getJSONObject("data").getInt("paid") == 1;
        } catch (IOException | JSONException | InterruptedException e) {
            // Checked exceptions are wrapped so the method can be polled from the BooleanSupplier
            // in runUntil.
            throw new IllegalStateException(e);
        }
    }

    /** The test's own call lets the store's purchase flow end bought; the tap then buys. */
    private MainActivity boughtRemoveAds(String name) throws Exception {
        MainActivity activity = registered(name);
        // Must come before the tap; without it the flow ends unbought, as in
        // aCancelledPurchaseLeavesTheAdsOn.
        store.buyInNextFlow();
        activity.binding.appBarMain.ivRemoveAds.performClick();
        // The button is hidden once the app has accepted the purchase.
        runUntil(() -> activity.binding.appBarMain.ivRemoveAds.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void aCancelledPurchaseLeavesTheAdsOn() throws Exception {
        MainActivity activity = registered("Canceller");
        // Micros are millionths of the price, so 1990000 is 1.99 in the store's currency.
        assertEquals(1990000, activity.skuDetailsMap.get("noads").getPriceAmountMicros());

        activity.binding.appBarMain.ivRemoveAds.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The flow was launched for "noads", but with no buyInNextFlow it ends unbought, so the
        // button stays and the server keeps paid unset.
        assertEquals("noads", store.lastFlowSku());
        assertEquals(View.VISIBLE, activity.binding.appBarMain.ivRemoveAds.getVisibility());
        assertFalse(paidOnServer(activity));
    }

    @Test
    public void aPurchaseIsReportedAndTheServerHasTheUserPaid() throws Exception {
        MainActivity activity = boughtRemoveAds("Buyer");
        // The purchase reaches the server asynchronously, so this polls until paid reads 1.
        runUntil(() -> paidOnServer(activity));
    }

    @Test
    public void aPurchaseTheStoreNoLongerReportsIsTakenBack() throws Exception {
        MainActivity bought = boughtRemoveAds("Refunded");
        runUntil(() -> paidOnServer(bought));
        // A fresh billing service replaces the one that holds the purchase, so the next main
        // screen finds it no longer reported.
        PlayStore.register();

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad button returns while the local userData still reads paid 1, and the server no
        // longer holds the user as paid.
        runUntil(() -> next.binding.appBarMain.ivRemoveAds.getVisibility() == View.VISIBLE);
        assertEquals(1, next.userData.getPaid());
        assertFalse(paidOnServer(next));
    }
}
