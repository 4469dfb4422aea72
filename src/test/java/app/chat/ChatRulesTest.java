/*
 * Two rules that hold without a server. Binding the inflated chat layout with no session set
 * leaves the typing indicator invisible. ClientMessage equality and hashCode agree for equal
 * messages whose first and last constructor arguments are null.
 */
package app.chat;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.JivoChatFragmentBindingImpl;

import com.game.strategy.R;

import message.ClientMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the support chat's screen and messages that hold without a server. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Test
    public void theChatScreenBindsBeforeItsSessionIsSetWithNobodyTyping() {
        // Inflates with the app theme so that theme attributes in the layout resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_jivo_chat, null, false);
        JivoChatFragmentBindingImpl binding = new JivoChatFragmentBindingImpl(null, root);

        // Runs the binding expressions now rather than on the next frame, so the visibility below
        // is already the bound value.
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.agentsTypingText.getVisibility());
    }

    @Test
    public void messagesWithoutContextOrStatusHashLikeTheMessagesTheyEqual() {
        ClientMessage sending = new ClientMessage(null, 12L, "text/plain", "Hi", null);
        assertEquals(sending, new ClientMessage(null, 12L, "text/plain", "Hi", null));
        // Equal messages must give equal hashes, which is what lets them work as map keys and in
        // sets.
        assertEquals(sending.hashCode(), new ClientMessage(null, 12L, "text/plain", "Hi", null).hashCode());
    }
}
