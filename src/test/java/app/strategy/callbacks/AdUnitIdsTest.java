/*
 * Records the ad unit ID each ad format loads with. Shadows replace the AdLoader.Builder
 * constructor and InterstitialAd.load; each one only appends the ID to a static list and loads
 * nothing. The test checks that the main screen asks for its native IDs in the order of
 * nativeAdUnitIds, and that starting a match loads only the first interstitial ID.
 */
package app.strategy.callbacks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.game.strategy.utils.PreferenceUtil;

import app.game.GameConfigTest;

import com.game.strategy.MainActivity;
import com.game.strategy.MainActivityTest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.GameServer;

/** Each ad format loads with its own list of ad unit ids. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdUnitIdsTest.NativeAdUnits.class, AdUnitIdsTest.InterstitialAdUnits.class})
public class AdUnitIdsTest {
    // The lists are static because Robolectric creates the shadow instances, so the test has no
    // handle on them; this class has a single test.
    static final List<String> nativeIds = new ArrayList<>();
    static final List<String> interstitialIds = new ArrayList<>();

    @Implements(AdLoader.Builder.class)
    public static class NativeAdUnits {
        @Implementation
        protected void __constructor__(Context context, String adUnitId) {
            // Replaces the builder's constructor, so no real loader is built and the ID is only
            // recorded.
            nativeIds.add(adUnitId);
        }
    }

    @Implements(InterstitialAd.class)
    public static class InterstitialAdUnits {
        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
            interstitialIds.add(adUnitId);
        }
    }

    @Test
    public void theMainScreenLoadsNativeAdsAndAMatchAnInterstitial() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        new PreferenceUtil(RuntimeEnvironment.getApplication()).preferences.edit().putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).commit();
        GameServer.start();
        MainActivity main = MainActivityTest.registered("Adwatcher");
        // the native ad is asked for 2 s after the profile shows, and every failed id gives way to the next
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // List equality needs every native ID, each one once, in the screen's order.
        assertEquals(main.nativeAdUnitIds, nativeIds);

        // The opponent carries the fields the match message gives for a player; the message embeds
        // it as a JSON string in Enemy_Data.
        JSONObject foe = new JSONObject().put("userID", 2).put("userName", "Foe").put("country_code", "US").put("country", "United States")
                .put("score", 0).put("ratingPosition", 0).put("rankID", 1).put("onlineAccess", 1).put("winsCount", 0)
                .put("locked", 0).put("androidID", "").put("paid", 0);
        JSONObject match = new JSONObject().put("Type", "search").put("Game_ID", "g1").put("Column", "1")
                .put("Enemy_Data", foe.toString()).put("Enemy_Connection_ID", 2);
        // Running the task directly delivers the "search" message to the main screen on the test
        // thread.
        new DispatchTask(main, match.toString()).run();
        // Only the first interstitial ID is asked for when the match starts.
        assertEquals(main.interstitialAdUnitIds.subList(0, 1), interstitialIds);
    }
}
