/*
 * Checks that GemDialog keeps the first chest the player chose. A player registers against the
 * local game server, the gem dialog opens, and tapping chest 2 and then chest 4 while the ad loads
 * leaves chestSelected at "chest 2".
 */
package app.game;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.game.strategy.utils.PreferenceUtil;

import com.game.strategy.MainActivity;
import com.game.strategy.MainActivityTest;
import com.game.strategy.R;
import com.game.strategy.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GemDialogTest {

    @Test
    public void tappingAnotherChestWhileAnAdLoadsKeepsTheChestThatAsked() throws Exception {
        // Gives every media source a 1000 ms duration and no preparation delay, so the main
        // screen's sounds can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The settings must be stored before MainActivity starts, since GameConfig reads them.
        new PreferenceUtil(RuntimeEnvironment.getApplication()).preferences.edit().putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).commit();
        GameServer.start();
        MainActivity main = MainActivityTest.registered("Gemma");

        // what the gem button (MainActivityClickListener 13) opens
        GemDialog gems = new GemDialog(main, main.userData.getUserID(), () -> { });
        // The dialog appears asynchronously, so the test loops the scheduler until it is showing.
        SplashActivityTest.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_chest_2).performClick();
        // This second tap comes while the first chest's ad is still loading.
        dialog.findViewById(R.id.iv_chest_4).performClick();

        assertEquals("chest 2", gems.chestSelected);
    }
}
