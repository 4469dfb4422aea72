/*
 * Implements five unrelated callback interfaces in one class and routes each call by kind to the
 * delegate given at construction. a() covers a gzip JSON POST that turns the HTTP outcome into a
 * status, redirect URL and wait value; folding SQLite cursor rows into a map of sets; building a
 * time-ordered list of chat items grouped by sender; and a lookup keyed on a message string. f()
 * either returns a value from its delegate or feeds each item from one source into another with a
 * count of 1. onComplete() stores a push token for a device once a client id exists.
 */
package app.game;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fensanix.sdk.model.pojo.push.Device;

import d4.s_2;

import kotlin.jvm.internal.Intrinsics;

import app.runtime.v_2;

import j4.t_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * kind records which constructor ran, and each method switches on it and casts delegate to that
 * constructor's type. a() serves kinds 1, 6, 8 and 9, f() serves kinds 2 and 3, and onComplete() serves
 * kind 7.
 */
public final class CompositeHandler implements
    k4.b_2.a_2,
    j4.o_2.d_2,
    j4.o_2.b_2,
    com.google.android.gms.tasks.OnCompleteListener,
    p.a_2
{
    /**
     * Fixed by the constructor, from 0 to 9; every method picks its branch from it.
     */
    public final int kind;
    /**
     * Its real type is known only through kind, so each branch casts it to the matching
     * constructor's parameter type.
     */
    public final Object delegate;

    @Override
    public Object a(Object obj0) {
        // Every branch runs inside one try so checked exceptions from I/O can leave through
        // rethrow without being declared by the interface.
        try {
            switch (kind) {
            case 1: {
                c4.b_2 backend = (c4.b_2) delegate;
                c4.b_2.a_2 request = (c4.b_2.a_2) obj0;
                Objects.requireNonNull(backend);
                g.m_2.c("CctTransportBackend", "Making request to: %s", request.a);
                HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                // Connect timeout is fixed at 30 seconds while the read timeout comes from the
                // backend's g_3.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(backend.g_3);
                connection.setDoOutput(true);
                // Redirects are not followed here, so a 301, 302 or 307 reaches the Location
                // branch below and is returned to the caller with its URL.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.c;
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                // Closing the gzip stream first writes the gzip trailer, then the connection's
                // output stream is closed, so the body is complete before the response is read.
                try (OutputStream outputStream = connection.getOutputStream();
                     OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                    y7.a_2 dataEncoder = backend.a;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                    a8.e_2 encoderConfig = ((a8.d_2) dataEncoder).a;
                    a8.f_2 encoder = new a8.f_2(writer, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
                    encoder.f(request.b, false);
                    encoder.h();
                    // The buffered writer must be flushed, or encoded bytes left in its buffer
                    // never reach the gzip stream.
                    encoder.b.flush();
                } catch (ConnectException | UnknownHostException e) {
                    g.m_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new c4.b_2.b_3(500, null, 0L);
                } catch (y7.c_2 | IOException e) {
                    g.m_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new c4.b_2.b_3(400, null, 0L);
                }
                // Reading the status code sends the request and waits for the response headers.
                int responseCode = connection.getResponseCode();
                g.m_2.j("CctTransportBackend", "Status Code: " + responseCode);
                g.m_2.j("CctTransportBackend",
                        "Content-Type: " + connection.getHeaderField("Content-Type"));
                g.m_2.j("CctTransportBackend",
                        "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                // Non-redirect, non-200 codes come back as is, for example 404 gives (404, null,
                // 0).
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return new c4.b_2.b_3(responseCode, null, 0L);
                    }
                    // The body is un-gzipped only when the server reports gzip in
                    // Content-Encoding; otherwise the raw stream is parsed.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        // The parsed response's a field becomes the third value of the result, the
                        // only value taken from the body.
                        long waitMillis = ((d4.m_2) s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                        return new c4.b_2.b_3(responseCode, null, waitMillis);
                    }
                }
                String location = connection.getHeaderField("Location");
                return new c4.b_2.b_3(responseCode, new URL(location), 0L);
            }
            // Groups cursor rows by the long in column 0, adding each pair from columns 1 and 2 to
            // that key's set, for example rows (5,x,y) and (5,z,w) give key 5 a set of two. The
            // result lives in the delegate map; the branch returns null.
            case 6: {
                Map index = (Map) delegate;
                Cursor cursor = (Cursor) obj0;
                while (cursor.moveToNext()) {
                    long rowKey = cursor.getLong(0);
                    Set set = (Set) index.get(rowKey);
                    // A key's set is created on its first row and reused for every later row with
                    // the same key.
                    if (set == null) {
                        set = new HashSet<>();
                        index.put(rowKey, set);
                    }
                    String first = cursor.getString(1);
                    String second = cursor.getString(2);
                    set.add(new j4.o_2.c_2(first, second, null));
                }
                return null;
            }
            // Builds the list of display items from the state snapshot passed in.
            case 8: {
                n9.f_2 viewModel = (n9.f_2) delegate;
                n9.f_2.c_2 state = (n9.f_2.c_2) obj0;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                List result;
                // When yc.k_2.x(state.a) holds, no messages are merged: the list is one se.a_2 if
                // state.b_4 is set, otherwise empty.
                if (yc.k_2.x(state.a)) {
                    if (state.b_4) {
                        result = g.m_2.k(new se.a_2());
                    } else {
                        result = Collections.emptyList();
                        Intrinsics.checkNotNullExpressionValue(result, "{\n                Collec\u2026emptyList()\n            }");
                    }
                } else {
                    ArrayList group = new ArrayList<>(state.a());
                    // All four sources go into one map ordered by time with comparator n9.d_2.q;
                    // an item whose time matches an earlier key replaces that earlier item.
                    TreeMap messages = new TreeMap<>(n9.d_2.q);
                    for (fe.b_2 message : state.c.a) {
                        Long time = message.h;
                        q9.g_2 item;
                        // A message whose c equals state.a becomes q9.d_2, any other message
                        // q9.a_2.
                        if (Intrinsics.areEqual(message.c, state.a)) {
                            item = new q9.d_2(message, q9.e_2.d_2.a);
                        } else {
                            item = new q9.a_2(message, q9.e_2.d_2.a);
                        }
                        messages.put(time, item);
                    }
                    for (fe.a_2 event : state.d.a) {
                        // Event and entry times are multiplied by 1000 before use as keys, for
                        // example 12 becomes 12000, to sit on the same scale as message.h.
                        Long time = event.b_4 * 1000;
                        messages.put(time, new q9.i_2(event, q9.e_2.d_2.a));
                    }
                    for (ad.b_2.c_2 entryItem : state.e) {
                        Long time = entryItem.b_4;
                        messages.put(time, new q9.f_2(entryItem.c, entryItem.d));
                    }
                    for (Map.Entry<String, k2.a_2> entry : state.f.a.entrySet()) {
                        Long time = entry.getValue().e * 1000;
                        messages.put(time, new q9.j_2(entry.getValue(), q9.e_2.d_2.a));
                    }
                    ArrayList<q9.c_2> items = new ArrayList<>(state.a());
                    Iterable values = messages.values();
                    Intrinsics.checkNotNullExpressionValue(values, "messages.values");
                    // Walks items in time order; q9.h_2 items collect in group, compared with
                    // group's last element taken by z9.o_2.T.
                    for (q9.b_2 message : (Iterable<q9.b_2>) values) {
                        q9.h_2 last = (q9.h_2) z9.o_2.T(group);
                        if (message instanceof q9.h_2) {
                            q9.h_2 current = (q9.h_2) message;
                            // A blank sender on either side counts as state.a, so items without a
                            // sender join the group for state.a.
                            String sender = yc.k_2.x(current.b()) ? state.a : current.b();
                            String lastSenderRaw = last == null ? null : last.b();
                            String lastSender;
                            if (lastSenderRaw == null || yc.k_2.x(lastSenderRaw)) {
                                lastSender = state.a;
                            } else {
                                lastSender = last.b();
                            }
                            // A change of sender closes the current group
                            if (lastSender != null && !Intrinsics.areEqual(sender, lastSender)) {
                                viewModel.d(state.a, group, items);
                            }
                            group.add(message);
                            continue;
                        }
                        // A q9.f_2 item breaks grouping: the pending group goes to viewModel.d
                        // first, then the item is added on its own wrapped in s9.a_2. Items of any
                        // other type are skipped.
                        if (message instanceof q9.f_2) {
                            viewModel.d(state.a, group, items);
                            Intrinsics.checkNotNullExpressionValue(message, "message");
                            items.add(new s9.a_2((q9.f_2) message));
                        }
                    }
                    // The group still open after the loop is handed over once more so its items
                    // are not lost.
                    if (!group.isEmpty()) {
                        viewModel.d(state.a, group, items);
                    }
                    // The se.a_2 item, when state.b_4 is set, always goes last.
                    if (state.b_4) {
                        items.add(new se.a_2());
                    }
                    result = items;
                }
                return result;
            }
            // A null message or one whose a() is null or empty yields a new k9.a_2; otherwise the
            // string is passed to owner.i.c.
            default: {
                kd.b_2 owner = (kd.b_2) delegate;
                q9.h_2 message = (q9.g_2) obj0;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String s = null;
                if (message != null) {
                    s = message.a();
                }
                if (s == null || s.length() == 0) {
                    return new k9.a_2<>();
                }
                return owner.i.c(s);
            }
            }
        } catch (Throwable e) {
            // rethrow throws e itself, so callers see the original exception type, not a wrapper.
            throw rethrow(e);
        }
    }

    @Override
    public Object f() {
        switch (kind) {
        case 2: {
            return ((j4.c_2) delegate).m();
        }
        default: {
            i4.h_2 owner = (i4.h_2) delegate;
            // Each item from owner.b.Q() is passed to owner.c.a with 1, and the branch returns
            // null.
            for (e4.i_2 item : owner.b.Q()) {
                owner.c.a(item, 1);
            }
            return null;
        }
        }
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        final y8.j_2 useCase = (y8.j_2) delegate;
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            o8.b_2.a.a(new Throwable(task.getException()), "Fetching FCM registration token failed");
        } else {
            final String s = (String) task.getResult();
            if (s != null) {
                Intrinsics.checkNotNullParameter(s, "token");
                if (yc.k_2.x(useCase.e.f())) {
                    o8.b_2 logger = o8.b_2.a;
                    Intrinsics.checkNotNullParameter("Can not update push token without client id", "msg");
                } else {
                    x8.b_2 storage = useCase.c;
                    x8.a_2 idProperty = storage.a_5;
                    qa.k_2[] properties = x8.b_2.m;
                    // A blank stored device id is replaced with a random UUID once, so later
                    // tokens reuse the same id.
                    if (yc.k_2.x((String) idProperty.b(storage, properties[0]))) {
                        x8.b_2 targetStorage = useCase.c;
                        final String newId = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(newId, "randomUUID().toString()");
                        Objects.requireNonNull(targetStorage);
                        targetStorage.a_5.a(targetStorage, properties[0], newId);
                    }
                    x8.b_2 currentStorage = useCase.c;
                    // The Device carries the stored id and the new token, read back from storage
                    // so a just-generated id is included.
                    final Device device = new Device((String) currentStorage.a_5.b(currentStorage, properties[0]), null, s, 2, null);
                    // The work with this device is passed as v_2 to the executor returned by
                    // useCase.b.a() rather than done here.
                    useCase.b.a().execute(new v_2(useCase, device));
                }
            }
        }
    }

    /**
     * The cast to T is erased, so this throws e unchanged even when checked; the return type only
     * lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Each constructor pairs one delegate type with one kind value, which the methods above read
     * to choose their branch.
     */
    public CompositeHandler(GemDialog delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    public CompositeHandler(c4.b_2 delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    public CompositeHandler(j4.c_2 delegate) {
        this.kind = 2;
        this.delegate = delegate;
    }

    public CompositeHandler(i4.h_2 delegate) {
        this.kind = 3;
        this.delegate = delegate;
    }

    public CompositeHandler(t_2 delegate) {
        this.kind = 4;
        this.delegate = delegate;
    }

    public CompositeHandler(SQLiteDatabase delegate) {
        this.kind = 5;
        this.delegate = delegate;
    }

    public CompositeHandler(Map delegate) {
        this.kind = 6;
        this.delegate = delegate;
    }

    public CompositeHandler(y8.j_2 delegate) {
        this.kind = 7;
        this.delegate = delegate;
    }

    public CompositeHandler(n9.f_2 delegate) {
        this.kind = 8;
        this.delegate = delegate;
    }

    public CompositeHandler(kd.b_2 delegate) {
        this.kind = 9;
        this.delegate = delegate;
    }
}
