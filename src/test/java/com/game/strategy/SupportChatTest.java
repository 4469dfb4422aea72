/*
 * Robolectric tests of the support chat reached from the main screen, run against the test game
 * and chat servers. openChat is the shared first step. It registers a new user, taps the operator
 * button and builds the chat activity from the intent that tap started. It then keeps feeding
 * recorded service starts into one chat socket service until the chat state reports connected. The
 * tests then drive the chat fragment's views and compare them with what the chat server recorded
 * for the newest visitor, and tearDown destroys the service so no connection outlives a test.
 */
package com.game.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.game.strategy.utils.PreferenceUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.Item;
import app.game.GameConfigTest;
import app.model.ClientMessage;
import app.model.TextMessage;
import app.strategy.binding.RegistrationViews;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.ui.chat.JivoChatFragment;

import message.ImageInfo;
import message.MessageStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdk.AppSettings;

import server.ChatServer;
import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {
    ChatServer chatServer;
    /**
     * Built on the first recorded start and reused for later ones; null until openChat has run.
     */
    private ServiceController<JivoWebSocketService> service;
    private MainActivity main;
    ActivityController<JivoActivity> chat;
    /**
     * Static, so a new test instance does not reset it, and each openChat call in the run gets a
     * fresh name: Visitor1, then Visitor2.
     */
    private static int users;
    private String userName;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // Settings are stored before anything starts, so the app has them without fetching.
        new PreferenceUtil(context).preferences.edit().putString("gameSettings", GameConfigTest.settingsJson(6, 0, 1)).commit();
        GameServer.start();
        chatServer = ChatServer.start();
    }

    @After
    public void tearDown() {
        // Null when a test failed before any service was started.
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void operatorButtonOpensTheChatConnectedToTheServer() throws Exception {
        openChat();

        JivoChatFragment fragment = fragment();
        assertEquals("Support", fragment.binding.titleView.getText().toString());
        // At least one, since visitor() reads the newest of them.
        assertTrue(chatServer.visitors().size() >= 1);
        // the registered user's contact details reach the operator
        SplashActivityTest.runUntil(() -> userName.equals(visitor().name));
        // the connection bar shows only while the chat is not connected
        assertEquals(View.GONE, fragment.binding.connectionState.getVisibility());
        // Destroying the service drops the connection; idling lets that state change reach the
        // connection bar.
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.binding.connectionState.getVisibility());
    }

    @Test
    public void sentMessagesTurnFromSendingToSent() throws Exception {
        openChat();
        JivoChatFragment fragment = fragment();
        List<ImageInfo> statuses = new ArrayList<>();
        // observeForever is used because the test has no lifecycle owner. The list is emitted on
        // each change, and each time the observer appends the status of the Hello client message,
        // so statuses holds that message's history from first to latest.
        fragment.o0().items.observeForever(items -> {
            for (Item item : items) {
                if (item.data instanceof ClientMessage && "Hello".equals(item.data.data)) statuses.add(item.data.status);
            }
        });

        send(fragment, "Hello");
        send(fragment, "Anyone there?");
        // Delivery to the server and the two status changes arrive independently, so all three are
        // awaited together.
        SplashActivityTest.runUntil(() -> visitor().messages.size() == 2
                && statuses.get(statuses.size() - 1) instanceof ImageInfo.Sent
                && statusOf(fragment, "Anyone there?") instanceof ImageInfo.Sent);

        assertTrue(statuses.get(0) instanceof MessageStatus.Sending);
        assertEquals(List.of("Hello", "Anyone there?"), visitor().messages);
        SplashActivityTest.runUntil(() -> texts(fragment).contains("Anyone there?"));
        assertTrue(texts(fragment).contains("Hello"));

        // A blank message is neither listed nor sent: the list keeps its two items and the server
        // its two messages.
        send(fragment, "   ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.o0().items.getValue().size());
        assertEquals(2, visitor().messages.size());
    }

    @Test
    public void operatorAnswerShowsTypingThenTheTextUnderTheOperatorsName() throws Exception {
        openChat();
        JivoChatFragment fragment = fragment();
        TextView typing = fragment.getView().findViewById(R.id.typing);

        // The test operator answers; the app is expected to show the typing line first and the
        // text later.
        chatServer.answer("Olga", "How can I help?", 500);
        SplashActivityTest.runUntil(() -> typing.getVisibility() == View.VISIBLE);
        assertEquals("Olga is typing…", typing.getText().toString());

        SplashActivityTest.runUntil(() -> texts(fragment).contains("How can I help?"));
        assertTrue(texts(fragment).contains("Olga"));
        assertEquals(View.INVISIBLE, typing.getVisibility());
        // Once the operator has written, the title shows their name instead of Support.
        assertEquals("Olga", fragment.binding.titleView.getText().toString());
        // read at once while the chat is shown
        SplashActivityTest.runUntil(() -> visitor().acked.size() == 1);

        // an agent frame that names no agent changes none
        AppSettings.INSTANCE.getComponent().socketHandlers.get(JivoWebSocketService.TYPE_AGENT_ADD)
                .handle(new SocketMessage(JivoWebSocketService.TYPE_AGENT_ADD, "Nobody", null, null, null, null, null));
        // Idled so that any effect of the frame reaches the title before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Olga", fragment.binding.titleView.getText().toString());
    }

    @Test
    public void operatorMessageWhileTheChatIsClosedShowsTheUnreadBadge() throws Exception {
        openChat();
        // The chat screen is torn down, so the next answer arrives with no chat shown.
        chat.pause().stop().destroy();
        RegistrationViews views = main.binding.appBarMain;
        assertEquals(View.GONE, views.ivUnreadSms.getVisibility());

        chatServer.answer("Olga", "Are you still there?", 0);
        SplashActivityTest.runUntil(() -> views.ivUnreadSms.getVisibility() == View.VISIBLE);
        // Unlike in the shown chat, nothing is acknowledged as read.
        assertTrue(visitor().acked.isEmpty());
    }

    /**
     * Returns the newest visitor the chat server has recorded; throws if none has connected.
     */
    ChatServer.Visitor visitor() {
        List<ChatServer.Visitor> all = chatServer.visitors();
        return all.get(all.size() - 1);
    }

    void openChat() throws Exception {
        userName = "Visitor" + (++users);
        main = MainActivityTest.registered(userName);
        main.binding.appBarMain.vOperator.performClick();
        // Advancing the clock 200 ms lets any delayed work from the tap run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(JivoActivity.class.getName(), open.getComponent().getClassName());
        chat = Robolectric.buildActivity(JivoActivity.class, open).setup();
        // Each round hands any newly recorded service starts to the service, then checks the
        // shared connection state.
        SplashActivityTest.runUntil(() -> {
            runStartedServices();
            return AppSettings.INSTANCE.getComponent().chatStateRepository.connected.getValue();
        });
    }

    /** Robolectric records started services; this runs ours as Android would. */
    private void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // getNextStartedService removes the intent it returns, so the loop ends once every
        // recorded start has run.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                // Created once; later intents restart the same instance, as Android keeps one
                // instance of a running service.
                service = Robolectric.buildService(JivoWebSocketService.class, intent).create();
            }
            // Every start is delivered with flags 0 and start id 1.
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    JivoChatFragment fragment() {
        return (JivoChatFragment) chat.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void send(JivoChatFragment fragment, String text) {
        fragment.binding.inputText.setText(text);
        fragment.binding.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Skips TextMessage items and returns the status of the first other item whose text matches.
     * It returns null when there is none, which keeps the runUntil condition false.
     */
    private static ImageInfo statusOf(JivoChatFragment fragment, String text) {
        for (Item item : fragment.o0().items.getValue()) {
            if (!(item.data instanceof TextMessage) && text.equals(item.data.data)) return item.data.status;
        }
        return null;
    }

    static List<String> texts(JivoChatFragment fragment) {
        RecyclerView list = fragment.binding.recyclerView;
        // The recycler creates and binds rows only when laid out, so it is measured and laid out
        // at 1080 by 1920 before its texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Texts are gathered depth first in child order, so the list follows the on-screen order
        // of the views.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
