/*
 * One class that fills many unrelated roles: the int type, set by the constructor, decides which
 * kind of object target holds. Each method casts target to the kind it needs, so calling a method
 * that does not match the instance's role throws ClassCastException. The roles include Lottie
 * network-cache file handling under the app cache directory, notification-bundle lookups that fall
 * back from "gcm.n." to "gcm.notification." keys, a key-to-LiveData map, a view-type delegate
 * registry with a key-0 fallback, trim-path application, and task listeners that release a
 * one-shot latch.
 */
package lottie.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sendmessage.StringBuilderFactory;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fensanix.sdk.socket.JivoWebSocketService;

import content.TrimPathContent;

import animation.FloatAnimation;

import utils.PathUtils;

import network.CacheFileType;

import provider.CursorSource;
import provider.QueryProvider;
import kotlin.jvm.internal.Intrinsics;

import text.StringFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import api.RemoteCall;

import loader.RemoteContext;

import messaging.PendingMessage;

import org.json.JSONArray;
import org.json.JSONException;

import signal.TaskSignal;

import logging.ErrorLogger;

import ads.AdResult;
import ads.EventLogger;
import ads.MediaViewDelegate;
import ads.MediationListener;
import ads.ResultHandler;
import ads.ResultListener;

import binder.BinderHolder;
import binder.ParcelCodec;
import binder.RemoteClient;
import binder.ResultStub;
import binder.ServiceProxy;

import client.BaseClient;

import request.RequestParcelable;

import tasks.CanceledListener;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskSource;

import wrapper.ObjectWrapper;

import stats.StatsHolder;

import collection.IntMap;
import androidx.collection.ArrayMap;

import delegates.Delegate;

import fallback.FallbackDelegate;

import config.ConfigHolder;

import app.binding.adapters.MessageFormatter;

public class DelegateHolder implements ResultListener, EventLogger, ResultHandler, RemoteCall, QueryProvider, SuccessListener, FailureListener, CanceledListener, CompleteListener {
    /**
     * Shared static slot, declared volatile so that a write from one thread is visible to other
     * threads.
     */
    public static volatile DelegateHolder instance;

    // Selects the role of this instance; the type of target depends on it.
    public final int type;

    /**
     * Holds the role's object: an ArrayList, HashSet, ConcurrentHashMap, IntMap, Bundle, Context,
     * SharedPreferences, CountDownLatch, or the object passed to the constructor. For type 8 it
     * stays null.
     */
    public Object target;

    /**
     * Role 16: an ArrayList presized to capacity, used by add, addSpread and size.
     */
    public DelegateHolder(int capacity) {
        this.type = 16;
        this.target = new ArrayList<>(capacity);
    }

    public static String cacheFileName(String url, CacheFileType fileType, boolean temp) {
        String prefix = StringBuilderFactory.newBuilder("lottie_cache_").append(url.replaceAll("\\W+", "")).toString();
        if (temp) {
            Objects.requireNonNull(fileType);
            return prefix + ".temp" + fileType.extension;
        }
        return prefix + fileType.extension;
    }

    /**
     * A notification counts as encrypted when "gcm.n.e", or its legacy form "gcm.notification.e",
     * is exactly "1". Any other value, or no value, gives false.
     */
    public static boolean isEncryptedNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Role 7: hands the scale type, wrapped in ObjectWrapper, to the view's delegate. Nothing
     * happens if the delegate or scaleType is null, and a RemoteException is logged rather than
     * rethrown.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        MediaViewDelegate mediaViewDelegate = ((NativeAdView) this.target).r;
        if (mediaViewDelegate != null && scaleType != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                mediaViewDelegate.setMediaViewImageScaleType(new ObjectWrapper<>(scaleType));
            } catch (RemoteException remoteException) {
                ErrorLogger.logError("Unable to call setMediaViewImageScaleType on delegate", remoteException);
            }
        }
    }

    /**
     * Role 9: makes a one-way-result binder call with transaction code 1. The ResultStub carries
     * taskSource, and the remote side's answer comes back through that stub.
     */
    @Override
    public void accept(Object client, Object source) {
        try {
            BinderHolder binderHolder = (BinderHolder) this.target;
            BaseClient baseClient = (RemoteClient) client;
            TaskSource taskSource = (TaskSource) source;
            ServiceProxy proxy = (ServiceProxy) baseClient.getService();
            RequestParcelable request = new RequestParcelable(null, null);
            ResultStub stub = new ResultStub(taskSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.descriptor);
            int flag = ParcelCodec.flag;
            // Writes 1 before the parcelable, following the AIDL convention that marks a non-null
            // parcelable; the request follows it, and then the callback binder.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(stub);
            Parcel reply = Parcel.obtain();
            try {
                proxy.remote.transact(1, data, reply, 0);
                // Turns an exception written by the remote side into a local throw. The finally
                // block recycles both parcels either way.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable undeclared) {
            // Rethrows any failure, including checked ones, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Role 6: reports elapsed milliseconds. For example, startTime 1000 and a current time of 1250
     * give 250.
     */
    @Override
    public void logEvent(int event, long startTime, String detail) {
        ((StatsHolder) this.target).reporter.report(event, System.currentTimeMillis() - startTime, null, null, null, detail);
    }

    @Override
    public void onSuccess(Object result) {
        // Type 11 releases the latch on success. Every other type treats target as
        // FirebaseMessaging and result as a PendingMessage.
        switch (this.type) {
            case 11:
                ((CountDownLatch) this.target).countDown();
                return;
            default: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                PendingMessage pendingMessage = (PendingMessage) result;
                // Only continues when messaging.g.b() is true and the store has a queued item.
                // syncing is read under the message's lock and the result is acted on afterwards,
                // so an already running sync is not scheduled a second time.
                if (messaging.g.b() && pendingMessage.store.peek() != null) {
                    boolean syncing;
                    synchronized (pendingMessage) {
                        syncing = pendingMessage.syncing;
                    }
                    if (!syncing) {
                        pendingMessage.schedule(0L);
                    }
                }
                return;
            }
        }
    }

    /**
     * Role 18: returns the LiveData for key and creates it on first use. A new instance gets
     * initialValue through l on the main thread or j on any other thread. putIfAbsent settles
     * races: if another thread stored one first, that instance is returned and this one is
     * discarded. An existing entry keeps its current value, and initialValue is ignored.
     */
    public LiveData getOrCreateLiveData(Object key, Object initialValue) {
        u_2 liveData = (u_2) ((ConcurrentHashMap) this.target).get(key);
        if (liveData == null) {
            liveData = new u_2<>();
            if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
                liveData.l(initialValue);
            } else {
                liveData.j(initialValue);
            }
            u_2 existing = (u_2) ((ConcurrentHashMap) this.target).putIfAbsent(key, liveData);
            if (existing != null) {
                liveData = existing;
            }
        }
        return liveData;
    }

    /**
     * Role 19: looks up the delegate for viewType and falls back to the one stored under key 0. It
     * throws if neither exists.
     */
    public Delegate getDelegate(int viewType) {
        Delegate delegate = (Delegate) ((IntMap) this.target).getOrDefault(viewType, null);
        if (delegate == null) {
            delegate = (Delegate) ((IntMap) this.target).get(0);
        }
        if (delegate == null) {
            throw new IllegalStateException("Where is fallback delegate?");
        }
        return delegate;
    }

    public void applyTrimPaths(Path path) {
        // Walks the list from the last entry to the first and applies each visible, non-null trim
        // path. start and end are percentages and offset is divided by 360. For example, start 25,
        // end 75 and offset 90 become 0.25, 0.75 and 0.25.
        for (int i = ((List) this.target).size() - 1; i >= 0; i--) {
            TrimPathContent trimPath = (TrimPathContent) ((List) this.target).get(i);
            PathMeasure pathMeasure = PathUtils.pathMeasure;
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrimPath(path, ((FloatAnimation) trimPath.start).getFloatValue() / 100.0F, ((FloatAnimation) trimPath.end).getFloatValue() / 100.0F, ((FloatAnimation) trimPath.offset).getFloatValue() / 360.0F);
            }
        }
    }

    /**
     * Role 14: when the task finishes, cancels the future without interrupting it if it is already
     * running.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Role 18: unlike getOrCreateLiveData, this always sets value, even on an existing LiveData.
     * It uses l on the main thread and j elsewhere.
     */
    public void postLiveDataValue(Object key, Object value) {
        u_2 liveData = (u_2) ((ConcurrentHashMap) this.target).get(key);
        if (liveData == null) {
            liveData = new u_2<>();
            u_2 existing = (u_2) ((ConcurrentHashMap) this.target).putIfAbsent(key, liveData);
            if (existing != null) {
                liveData = existing;
            }
        }
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            liveData.l(value);
        } else {
            liveData.j(value);
        }
    }

    /**
     * Type 4 reads from the flags SharedPreferences. A null preferences object or any read error
     * gives false, and errors are logged. Other types read the bundle, where "1" or any case of
     * "true" gives true; a missing key gives false.
     */
    public boolean getBooleanParam(String key) {
        boolean value = false;
        switch (this.type) {
            case 4:
                try {
                    SharedPreferences sharedPreferences = (SharedPreferences) this.target;
                    if (sharedPreferences != null) {
                        value = sharedPreferences.getBoolean(key, false);
                    }
                } catch (Throwable throwable) {
                    Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", throwable);
                }
                return value;
            default: {
                String string = ((Bundle) this.target).getString(this.resolveKey(key));
                return "1".equals(string) || Boolean.parseBoolean(string);
            }
        }
    }

    /**
     * A missing or empty value gives null. For example, "12" gives 12, while "1.5" is logged and
     * gives null. The StringBuilder size is only a capacity hint for the log message.
     */
    public Integer getIntegerParam(String key) {
        String value = ((Bundle) this.target).getString(this.resolveKey(key));
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                String name = DelegateHolder.stripGcmPrefix(key);
                StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 38 + String.valueOf(value).length());
                MessageFormatter.appendAll(builder, "Couldn't parse value of ", name, "(", value);
                Log.w("NotificationParams", builder.append(") into an int").toString());
                return null;
            }
        }
        return null;
    }

    /**
     * Same pattern as getIntegerParam: a missing or empty value gives null, and malformed JSON is
     * logged and also gives null.
     */
    public JSONArray getJsonArrayParam(String key) {
        String value = ((Bundle) this.target).getString(this.resolveKey(key));
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                String name = DelegateHolder.stripGcmPrefix(key);
                StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 50 + String.valueOf(value).length());
                MessageFormatter.appendAll(builder, "Malformed JSON for key ", name, ": ", value);
                Log.w("NotificationParams", builder.append(", falling back to default").toString());
                return null;
            }
        }
        return null;
    }

    /**
     * Role 6: records elapsed milliseconds since startTime, without the extra fields that logEvent
     * sends.
     */
    @Override
    public void recordTiming(int event, long startTime) {
        ((StatsHolder) this.target).reporter.recordTime(event, System.currentTimeMillis() - startTime);
    }

    /**
     * Resolution order: a direct value for key is used first. Otherwise key + "_loc_key" names a
     * string resource in packageName, formatted with the arguments from key + "_loc_args" when
     * they are present. For example, key "gcm.n.title" tries "gcm.n.title", then
     * "gcm.n.title_loc_key", then "gcm.n.title_loc_args". Every failure path logs and returns
     * null.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String value = ((Bundle) this.target).getString(this.resolveKey(key));
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String resourceName = this.getString(key.concat("_loc_key"));
        String result = null;
        if (!TextUtils.isEmpty(resourceName)) {
            int identifier = resources.getIdentifier(resourceName, "string", packageName);
            // getIdentifier returns 0 when no such resource exists, so the result stays null.
            if (identifier == 0) {
                String name = DelegateHolder.stripGcmPrefix(key.concat("_loc_key"));
                Log.w("NotificationParams",
                        StringFormatter.build(new StringBuilder(String.valueOf(name).length() + 49 + key.length()), name, " resource not found: ", key,
                        " Default value will be used."));
            } else {
                JSONArray array = this.getJsonArrayParam(key.concat("_loc_args"));
                String[] args;
                if (array == null) {
                    args = null;
                } else {
                    int length = array.length();
                    args = new String[length];
                    for (int i = 0; i < length; i++) {
                        // optString turns each JSON element into a String, so numbers in the array
                        // are usable as format arguments.
                        args[i] = array.optString(i);
                    }
                }
                if (args == null) {
                    result = resources.getString(identifier);
                } else {
                    try {
                        result = resources.getString(identifier, (Object[]) args);
                    } catch (MissingFormatArgumentException e) {
                        String name = DelegateHolder.stripGcmPrefix(key);
                        String argsText = Arrays.toString(args);
                        StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 58 + String.valueOf(argsText).length());
                        MessageFormatter.appendAll(builder, "Missing format argument for ", name, ": ", argsText);
                        Log.w("NotificationParams", builder.append(" Default value will be used.").toString(), e);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Falls back to the legacy name only when key is absent and starts with "gcm.n.". For example,
     * a missing "gcm.n.body" becomes "gcm.notification.body" if that key exists. If neither is
     * present, key is returned unchanged.
     */
    public String resolveKey(String key) {
        if (!((Bundle) this.target).containsKey(key) && key.startsWith("gcm.n.")) {
            String legacyKey = key.startsWith("gcm.n.") ? key.replace("gcm.n.", "gcm.notification.") : key;
            if (((Bundle) this.target).containsKey(legacyKey)) {
                return legacyKey;
            }
        }
        return key;
    }

    /**
     * Returns a copy that keeps only the "from" key and keys starting with "google.c.a.". The loop
     * walks the original bundle's keys and removes from the copy, so the set being iterated is
     * never modified.
     */
    public Bundle toReadBundle() {
        Bundle bundle = new Bundle((Bundle) this.target);
        for (String key : ((Bundle) this.target).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Role 10: reads each row as a key from column 0 and a value from column 1. A null cursor or
     * zero rows gives an empty immutable map. If a key appears twice, the later row wins, and
     * try-with-resources closes the cursor.
     */
    @Override
    public Object load() {
        CursorSource source = (CursorSource) this.target;
        try (Cursor cursor = source.resolver.query(source.uri, CursorSource.PROJECTION, null, null, null)) {
            if (cursor == null) {
                return Collections.emptyMap();
            }
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows go into an ArrayMap. More rows go into a HashMap sized to the row
            // count with load factor 1.0, so filling it does not trigger a rehash.
            Map map = count <= 256 ? new ArrayMap<>(count) : new HashMap<>(count, 1.0F);
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        }
    }

    /**
     * Type 2 gets an ArrayList, 18 a ConcurrentHashMap, and 19 an IntMap that already holds a
     * FallbackDelegate. Type 8 leaves target null, and every other type gets a HashSet.
     */
    public DelegateHolder(int type, DefaultConstructorMarker marker) {
        this.type = type;
        if (type != 2) {
            if (type != 8) {
                if (type != 18) {
                    if (type != 19) {
                        this.target = new HashSet<>();
                        return;
                    }
                    this.target = new IntMap<>();
                    this.addDelegate(new FallbackDelegate<>());
                    return;
                }
                this.target = new ConcurrentHashMap<>();
                return;
            }
            return;
        }
        this.target = new ArrayList<>();
    }

    /**
     * Type 4 stores the "google_ads_flags" SharedPreferences of the context returned by
     * RemoteContext.get, or null if that context is missing or the lookup throws. Every other type
     * stores the application Context, which the cache-directory methods use.
     */
    public DelegateHolder(Context context, int type) {
        this.type = type;
        if (type != 4) {
            this.target = context.getApplicationContext();
            return;
        }
        try {
            Context remoteContext = RemoteContext.get(context);
            this.target = remoteContext == null ? null : remoteContext.getSharedPreferences("google_ads_flags", 0);
        } catch (Throwable throwable) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", throwable);
            this.target = null;
        }
    }

    /**
     * Role 13 keeps its own copy of the bundle's mappings, so later changes to the caller's bundle
     * do not show here.
     */
    public DelegateHolder(Bundle bundle) {
        this.type = 13;
        this.target = new Bundle(bundle);
    }

    public DelegateHolder(NativeAdView nativeAdView) {
        this.type = 7;
        this.target = nativeAdView;
    }

    public DelegateHolder(FirebaseMessaging messaging) {
        this.type = 12;
        this.target = messaging;
    }

    public DelegateHolder(JivoWebSocketService service) {
        this.type = 15;
        this.target = service;
    }

    public DelegateHolder(CursorSource source) {
        this.type = 10;
        this.target = source;
    }

    public DelegateHolder(ScheduledFuture future) {
        this.type = 14;
        this.target = future;
    }

    /**
     * Role 11: the signal itself is not kept. A single-count latch is released by the first
     * onSuccess, onFailure or onCanceled call, and later countDown calls have no effect.
     */
    public DelegateHolder(TaskSignal signal) {
        this.type = 11;
        this.target = new CountDownLatch(1);
    }

    public DelegateHolder(StatsHolder statsHolder) {
        this.type = 6;
        this.target = statsHolder;
    }

    public DelegateHolder(MediationListener listener) {
        this.type = 5;
        this.target = listener;
    }

    public DelegateHolder(BinderHolder binderHolder) {
        this.type = 9;
        this.target = binderHolder;
    }

    public DelegateHolder(ConfigHolder configHolder) {
        this.type = 17;
        this.target = configHolder;
    }

    /**
     * Removes the 6-character "gcm.n." prefix for log messages. For example, "gcm.n.title" becomes
     * "title", and other keys pass through unchanged.
     */
    public static String stripGcmPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Returns "lottie_network_cache" under the cache directory. A plain file at that path is
     * deleted first so the directory can be created there. The results of delete and mkdirs are
     * not checked.
     */
    public File getNetworkCacheDir() {
        File dir = new File(((Context) this.target).getCacheDir(), "lottie_network_cache");
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public int size() {
        return ((ArrayList) this.target).size();
    }

    /**
     * Copies the stream into the temp-named cache file in chunks of up to 1024 bytes, replacing
     * any existing file with that name. The nested finally blocks close the output file and the
     * input stream even if a read or write fails.
     */
    public File writeTempCacheFile(String url, InputStream stream, CacheFileType fileType) throws IOException {
        String fileName = DelegateHolder.cacheFileName(url, fileType, true);
        File file = new File(this.getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onResult(AdResult result) {
        ((MediationListener) this.target).onMediationResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    public void addDelegate(Delegate delegate) {
        if (((Delegate) ((IntMap) this.target).get(delegate.key)) != null) {
            String message = Intrinsics.stringPlus("The delegate has been already added: ", delegate.getClass().getSimpleName());
            throw new IllegalArgumentException(message.toString());
        }
        ((IntMap) this.target).put(delegate.key, delegate);
    }

    public void add(Object element) {
        ((ArrayList) this.target).add(element);
    }

    /**
     * A null argument is ignored. Arrays are appended after capacity is reserved; for example, 3
     * items added to a list of 2 reserve room for 5. Collections are tested before Iterables, so
     * they take the bulk addAll path. Iterables are walked, Iterators are drained, and any other
     * type throws UnsupportedOperationException.
     */
    public void addSpread(Object elements) {
        if (elements == null) {
            return;
        }
        if (elements instanceof Object[]) {
            Object[] array = (Object[]) elements;
            if (array.length > 0) {
                ArrayList list = (ArrayList) this.target;
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll((ArrayList) this.target, array);
            }
        } else if (elements instanceof Collection) {
            ((ArrayList) this.target).addAll((Collection) elements);
        } else if (elements instanceof Iterable) {
            for (Object element : (Iterable) elements) {
                ((ArrayList) this.target).add(element);
            }
        } else {
            if (!(elements instanceof Iterator)) {
                throw new UnsupportedOperationException(StringBuilderFactory.newBuilder("Don't know how to spread ").append(elements.getClass())
                        .toString());
            }
            Iterator iterator = (Iterator) elements;
            while (iterator.hasNext()) {
                ((ArrayList) this.target).add(iterator.next());
            }
        }
    }

    /**
     * Checks for the finished JSON file first and then the ZIP file, using the non-temp names. It
     * returns null when neither exists.
     */
    public File getCachedFile(String url) {
        File jsonFile = new File(this.getNetworkCacheDir(), DelegateHolder.cacheFileName(url, CacheFileType.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(this.getNetworkCacheDir(), DelegateHolder.cacheFileName(url, CacheFileType.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        return null;
    }

    /**
     * Returns a read-only view, not a copy, so later changes to the set show through it. The lock
     * covers only the creation of the view, not later iteration.
     */
    public Set<CacheInfo> getUnmodifiableSet() {
        synchronized ((Set) this.target) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    /**
     * Returns null when neither the key nor its legacy "gcm.notification." form is present.
     */
    public String getString(String key) {
        return ((Bundle) this.target).getString(this.resolveKey(key));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
