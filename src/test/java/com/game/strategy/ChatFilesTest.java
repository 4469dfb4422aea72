/*
 * Drives file attachments in the support chat against the chat server, end to end. A file is
 * picked through the attach button and the system picker; an upload message appears, the bytes are
 * stored on the server under the visitor's folder, and a file message carrying the link is sent.
 * Other tests cover opening an image in the viewer and an upload the server refuses for its size.
 * setUp watches the fragment's item list and sorts file messages into uploading and sending lists,
 * and PickedFiles supplies the names, sizes and types of the picked files.
 */
package com.game.strategy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.Item;
import app.model.FileMessage;

import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.imageviewer.ImageViewerActivity;

import download.DownloadStatus;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import message.ImageInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.ChatServer;

@RunWith(RobolectricTestRunner.class)
public class ChatFilesTest {
    /**
     * The content picked as pic.png; getType reports it as image/png from the extension.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /**
     * The chat server, the visitor and the chat activity come from this helper, and its setUp and
     * tearDown bracket every test here.
     */
    private final SupportChatTest chat = new SupportChatTest();
    private JivoChatFragment fragment;
    private final List<FileMessage> uploading = new ArrayList<>();
    private final List<ImageInfo> sending = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        chat.setUp();
        Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
        chat.openChat();
        fragment = chat.fragment();
        // observeForever needs no lifecycle owner. Every emission is scanned, so the lists collect
        // the file messages seen in every emission, in order.
        fragment.o0().items.observeForever(items -> {
            for (Item item : items) {
                if (item.data instanceof FileMessage) {
                    FileMessage message = (FileMessage) item.data;
                    // A message with an upload state counts as uploading; otherwise its status is
                    // recorded as a send status.
                    if (message.state != null) uploading.add(message);
                    else sending.add(message.status);
                }
            }
        });
    }

    @After
    public void tearDown() {
        // Puts back the 10 MiB limit that refusedUploadShowsTheErrorState lowers to 4 bytes, since
        // the server serves later tests too.
        chat.chatServer.maxUploadBytes = 10 * 1024 * 1024;
        chat.tearDown();
    }

    @Test
    public void pickedTextFileIsUploadedThenSentAsAFileMessage() throws Exception {
        // "Hello, operator" is 15 ASCII characters, so 15 bytes, which is the size asserted below.
        byte[] text = "Hello, operator".getBytes(StandardCharsets.UTF_8);
        pick("hello.txt", text);

        FileMessage upload = uploading.get(0);
        assertEquals(JivoWebSocketService.TYPE_FILE, upload.type);
        assertEquals("hello.txt", upload.state.value.name);
        assertEquals(15, upload.state.value.size);
        String link = sentLink("hello.txt", text);
        // The operator receives only the file's link, as the visitor's one message.
        assertEquals(List.of(link), chat.visitor().messages);
        // The rendered name appears asynchronously, so the test waits for it before checking for
        // the Download label.
        SplashActivityTest.runUntil(() -> SupportChatTest.texts(fragment).contains("hello.txt"));
        assertTrue(SupportChatTest.texts(fragment).contains("Download"));
    }

    @Test
    public void pickedImageIsUploadedAndOpensInTheImageViewer() throws Exception {
        pick("pic.png", PNG);

        // The image type comes from the provider's image/png answer for the .png name.
        assertEquals(JivoWebSocketService.TYPE_IMAGE, uploading.get(0).type);
        String link = sentLink("pic.png", PNG);
        SupportChatTest.texts(fragment);
        RecyclerView list = fragment.binding.recyclerView;
        // The sent image is the last item, so its view holder sits at the adapter's last position.
        ImageView image = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView
                .findViewById(R.id.image);
        // loaded back from the server
        SplashActivityTest.runUntil(() -> image.getDrawable() != null);
        image.performClick();

        // The tap must start the image viewer with the server link as "path" and the file name as
        // "name".
        Intent open = shadowOf(chat.chat.get()).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(link, open.getStringExtra("path"));
        assertEquals("pic.png", open.getStringExtra("name"));
    }

    @Test
    public void refusedUploadShowsTheErrorState() throws Exception {
        // A 4-byte limit refuses the 23-byte file below.
        chat.chatServer.maxUploadBytes = 4;
        pick("notes.txt", "too long for the server".getBytes(StandardCharsets.UTF_8));

        // Waits until the last item's upload state reports an error.
        SplashActivityTest.runUntil(() -> {
            FileMessage upload = (FileMessage) lastItem().data;
            return upload.state != null && upload.state.status instanceof DownloadStatus.Error;
        });
        List<String> texts = SupportChatTest.texts(fragment);
        assertTrue(texts.contains("notes.txt"));
        // "too long for the server" is 23 bytes, shown as "23 B".
        assertTrue(texts.contains("23 B"));
        assertTrue(texts.contains(fragment.getString(R.string.media_uploading_common_error)));
        // On refusal nothing is stored for this visitor and no message is sent.
        assertTrue(visitorFiles().isEmpty());
        assertTrue(chat.visitor().messages.isEmpty());
    }

    /** The attach button, and the file picked in the picker it opens. */
    private void pick(String name, byte[] bytes) throws Exception {
        // query reads the size from FILES, so the name must be put there first.
        PickedFiles.FILES.put(name, bytes);
        Uri uri = Uri.parse("content://" + PickedFiles.AUTHORITY + "/" + name);
        // the contents as the picker's provider streams them
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        // The attach button is enabled only when the chat can take files; clicking it opens the
        // picker.
        assertTrue(fragment.binding.attachButton.isEnabled());
        fragment.binding.attachButton.performClick();
        ShadowActivity activity = shadowOf(chat.chat.get());
        // The picker intent must be ACTION_GET_CONTENT; the result hands back the file's URI as
        // the pick.
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Picking must give exactly one upload message by this point.
        assertEquals(1, uploading.size());
    }

    /** Waits until the picked file is on the server and its message is sent; the link. */
    private String sentLink(String name, byte[] bytes) throws Exception {
        // Waits until the last item's status reports that it was sent.
        SplashActivityTest.runUntil(() -> lastItem().data.status instanceof ImageInfo.Sent);
        FileMessage message = (FileMessage) lastItem().data;
        // Once sent, the message no longer has an upload state, and the first status seen while
        // sending was a message status.
        assertEquals(null, message.state);
        assertTrue(sending.get(0) instanceof ImageInfo.MessageStatus);
        Map<String, ChatServer.StoredFile> files = visitorFiles();
        assertEquals(1, files.size());
        // The server stores the file under a key ending in its name; the link is the base URL plus
        // /files/ plus that key.
        String key = files.keySet().iterator().next();
        assertTrue(key.endsWith("/" + name));
        assertArrayEquals(bytes, files.get(key).bytes);
        assertEquals(chat.chatServer.baseUrl() + "/files/" + key, message.data);
        return message.data;
    }

    /** The files this test's visitor uploaded (the server outlives a test). */
    private Map<String, ChatServer.StoredFile> visitorFiles() {
        Map<String, ChatServer.StoredFile> files = chat.chatServer.files();
        // Drops every key outside the visitor's folder, so only this test's uploads remain.
        files.keySet().removeIf(key -> !key.startsWith(chat.visitor().id + "/"));
        return files;
    }

    private Item lastItem() {
        // The last item in the current list is the newest message.
        List<Item> items = fragment.o0().items.getValue();
        return items.get(items.size() - 1);
    }

    /** A document provider, as the system's picker gives files: their names, sizes and types. */
    public static final class PickedFiles extends ContentProvider {
        static final String AUTHORITY = "picked.files";
        static final Map<String, byte[]> FILES = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers one row with the display name and size; a name missing from FILES fails on
            // the length lookup.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), FILES.get(uri.getLastPathSegment()).length});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The type depends only on the extension: .png gives image/png, and any other name
            // gives text/plain.
            return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "text/plain";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only for the picker: insert returns null, and delete and update
            // change 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
