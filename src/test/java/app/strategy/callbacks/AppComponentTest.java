/*
 * Checks the app's dependency wiring under Robolectric. Two socket services get the same socket
 * holder, MainActivity is injected and can make view models, and JivoActivity puts the chat
 * fragment in its container. setUp stores the game settings before each test so that any screen
 * can read them.
 */
package app.strategy.callbacks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.strategy.utils.PreferenceUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.game.GameConfigTest;

import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.game.strategy.BackgroundSocketService;
import com.game.strategy.JivoActivity;
import com.game.strategy.MainActivity;
import com.game.strategy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    /**
     * Public and static with a no-argument constructor, so a view model factory can create it from
     * its class alone.
     */
    public static final class PlainViewModel extends ViewModel {
    }

    @Before
    public void setUp() {
        // Media players get a fixed duration so the sounds the screens start can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        new PreferenceUtil(RuntimeEnvironment.getApplication()).preferences.edit()
                .putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).commit();
    }

    @Test
    public void everySocketServiceGetsTheOneSharedSocketHolder() {
        BackgroundSocketService first = Robolectric.buildService(BackgroundSocketService.class).create().get();
        BackgroundSocketService second = Robolectric.buildService(BackgroundSocketService.class).create().get();

        assertNotNull(first.socket);
        // The two services must hold the same instance, not two equal ones.
        assertSame(first.socket, second.socket);
    }

    @Test
    public void mainActivityIsInjectedAndMakesViewModels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The injected flag is set only once injection has run during setup.
        assertTrue(activity.injected);
        assertNotNull(new ViewModelProvider(activity).get(PlainViewModel.class));
    }

    @Test
    public void supportChatScreenHostsTheChatFragment() {
        JivoActivity activity = Robolectric.buildActivity(JivoActivity.class).setup().get();
        // Lets the pending fragment transaction commit before the container is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof JivoChatFragment);
    }
}
