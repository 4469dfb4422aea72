/*
 * Each instance wraps one object in holder, picked by the constructor that built it, and
 * handlerIndex records which constructor ran so that methods shared by several callback interfaces
 * can switch to the matching behavior. The largest group of methods reads and checks a WebSocket
 * opening handshake response. readHandshakeResponse parses the status line, and readHeaders
 * gathers header lines into a case-insensitive map. The validate methods then inspect that map for
 * the status code, Upgrade, Connection, Sec-WebSocket-Accept, extensions and protocol, and raise
 * WebSocketException or HandshakeException with a numeric code. Other methods act as task and
 * messaging callbacks, a keyframe provider over a list, ad view and overlay helpers, and a loader
 * for a flag overrides file. Methods that cast holder without looking at handlerIndex work only on
 * an instance built by the matching constructor; on any other instance the cast fails.
 */
package app.socket;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.messaging.FirebaseMessaging;

import ads.ActionHandler;
import ads.AdView;
import ads.ComponentRegistry;
import ads.ErrorReporter;
import ads.HolderHandler;
import ads.MediaContent;
import ads.NativeAdDelegate;
import ads.SignalConfig;

import analytics.Source;

import animatable.KeyframeProvider;

import animation.Animatable;
import animation.ListAnimatable;
import animation.SingleKeyframeAnimatable;

import api.UpdateListener;

import app.util.Strings;
import app.util.Tokens;

import builtins.BuiltIns;

import kotlin.collections.EmptyList;

import common.Absent;
import common.Dispatcher;
import common.Flags;
import common.Optional;
import common.Overrides;
import common.PostEventTask;
import common.Present;
import common.ResultCallback;
import common.ScheduleUpdateTask;
import common.Sdk;

import concurrent.TaskRunner;

import connection.ThreadPool;

import descriptors.ClassifierMap;
import descriptors.MapUtils;

import deserialization.Configuration;
import deserialization.ContractReader;
import deserialization.ErrorSink;
import deserialization.TypeSettings;

import filters.ClassPartsProvider;
import filters.DeclarationFilter;

import http.HandshakeResponse;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import jvm.Customizer;
import jvm.JvmBuiltIns;

import loaders.AnnotationLoader;
import loaders.ClassFinder;
import loaders.JavaSettings;

import logging.ErrorLogger;

import media.MediaContentBase;

import messaging.CallbackHolder;
import messaging.Constants;
import messaging.InstanceIdClient;

import overlay.AdOverlay;

import packages.FragmentProvider;

import proto.ProtoExtensionRegistry;

import protobuf.ProtoUtil;

import resolve.ConversionResolver;

import sendmessage.StringBuilderFactory;

import service.ServiceClient;
import service.ServiceProxy;

import sync.CacheFactory;

import tasks.FailureListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TransactionSender;

import telemetry.ClientApi;

import tracking.LookupTracker;

import types.TypeChecker;

import value.Keyframe;

import websocket.Base64Encoder;
import websocket.ClientState;
import websocket.DeflateExtension;
import websocket.Extension;
import websocket.ExtensionRegistry;
import websocket.HandshakeException;
import websocket.HandshakeInput;
import websocket.IoUtils;
import websocket.PerMessageExtension;
import websocket.WebSocketException;

/**
 * The class implements many unrelated interfaces, and the object in holder decides which of them
 * can actually be used. For example, getKeyframes needs a List holder (index 3), while
 * validateExtensions needs a ClientState holder (index 15).
 */
public class SocketHandlerHolder implements KeyframeProvider, HolderHandler, ActionHandler, UpdateListener,
        TransactionSender, ResultCallback, Source.Listener, FailureListener {
    /**
     * Untyped on purpose: its runtime type follows handlerIndex, for example an ArrayDeque,
     * ThreadPool, Context, ViewGroupOverlay or ClientState.
     */
    public Object holder;
    /**
     * Each constructor sets this once. Only resolveResult, scheduleUpdate, onWebViewReady and
     * loadOverrides branch on it.
     */
    public int handlerIndex;

    /**
     * Index 2 builds an asynchronous main-looper Handler, and index 18 builds a ThreadPool with 5
     * idle threads kept for 5 minutes. Any other index except 5 gets an empty ArrayDeque.
     */
    public SocketHandlerHolder(int index){
        handlerIndex = index;
        if (index == 2) {
            Looper mainLooper = Looper.getMainLooper();
            // Handler.createAsync exists from API 28. Older releases reach the three-argument
            // constructor through reflection, passing true so messages are asynchronous.
            if (Build.VERSION.SDK_INT >= 28) {
                holder = Handler.createAsync(mainLooper);

            } else {
                try {
                    holder = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(mainLooper, null, true);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    // If reflection cannot reach the constructor, this falls back to a plain
                    // synchronous Handler instead of failing.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    holder = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
                    // InvocationTargetException means the constructor itself threw. Its cause is
                    // unwrapped and rethrown so callers see the original error, not the reflection
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    } else if (cause instanceof Error) {
                        throw ((Error) cause);
                    } else {
                        throw new RuntimeException(cause);
                    }
                }
            }
        }else if (index == 18){
            holder = new ThreadPool(TaskRunner.DEFAULT_QUEUE, 5, 5L, TimeUnit.MINUTES);
        }else if (index == 5){
            // holder is set later through onWebViewReady
        }else{
            holder = new ArrayDeque();
        }
    }

    /**
     * Delegates to the ThreadPool constructor, so the result has handlerIndex 18 and the caller's
     * pool sizing.
     */
    public SocketHandlerHolder(int maxIdle, long keepAlive, TimeUnit timeUnit) {
        this(new ThreadPool(TaskRunner.DEFAULT_QUEUE, maxIdle, keepAlive, timeUnit));
    }

    public SocketHandlerHolder(signals.SignalHolder signalHolder) {
        handlerIndex = 7;
        holder = signalHolder;
    }

    public SocketHandlerHolder(Context context) {
        handlerIndex = 10;
        holder = context;
    }

    public SocketHandlerHolder(ViewGroup viewGroup) {
        handlerIndex = 1;
        // Stores the group's overlay, not the group itself. removeOverlayView later casts holder
        // back to ViewGroupOverlay.
        holder = viewGroup.getOverlay();
    }

    public SocketHandlerHolder(androidx.fragment.app.p_2 host) {
        handlerIndex = 16;
        holder = host;
    }

    public SocketHandlerHolder(NativeAdView nativeAdView) {
        handlerIndex = 6;
        holder = nativeAdView;
    }

    public SocketHandlerHolder(FirebaseMessaging firebaseMessaging) {
        handlerIndex = 12;
        holder = firebaseMessaging;
    }

    public SocketHandlerHolder(Dispatcher dispatcher) {
        handlerIndex = 11;
        holder = dispatcher;
    }

    public SocketHandlerHolder(List list) {
        handlerIndex = 3;
        holder = list;
    }

    public SocketHandlerHolder(InstanceIdClient instanceIdClient) {
        handlerIndex = 13;
        holder = instanceIdClient;
    }

    public SocketHandlerHolder(CallbackHolder.Listener listener) {
        handlerIndex = 14;
        holder = listener;
    }

    public SocketHandlerHolder(telemetry.ParcelableResult result) {
        handlerIndex = 8;
        holder = result;
    }

    /**
     * Assembles a ComponentRegistry from the given parts plus fixed singletons and stores it as
     * holder under index 17.
     */
    public SocketHandlerHolder(CacheFactory cacheFactory, ClassifierMap classifierMap, Configuration configuration,
            ClassFinder classFinder, AnnotationLoader annotationLoader, FragmentProvider fragmentProvider,
            MapUtils mapUtils, ErrorSink errorSink, LookupTracker lookupTracker, ContractReader contractReader,
            TypeChecker kotlinTypeChecker) {
        handlerIndex = 17;
        BuiltIns builtIns = classifierMap.builtIns();
        // Only a JvmBuiltIns supplies a customizer. For any other built-ins, the parts provider
        // and declaration filter fall back to None.INSTANCE and Default.INSTANCE.
        boolean isJvm = builtIns instanceof JvmBuiltIns;
        Customizer customizer = null;
        JvmBuiltIns jvmBuiltIns;
        if (isJvm) {
            jvmBuiltIns = (JvmBuiltIns) builtIns;
        } else {
            jvmBuiltIns = null;
        }
        TypeSettings.Default typeSettings = TypeSettings.Default.INSTANCE;
        JavaSettings javaSettings = JavaSettings.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        ClassPartsProvider partsProvider;
        if (jvmBuiltIns == null) {
            partsProvider = null;
        } else {
            partsProvider = jvmBuiltIns.getCustomizer();
        }
        // When a customizer exists, that same object serves as both the ClassPartsProvider and the
        // DeclarationFilter.
        ClassPartsProvider classPartsProvider = partsProvider == null ? ClassPartsProvider.None.INSTANCE : partsProvider;
        if (jvmBuiltIns != null) {
            customizer = jvmBuiltIns.getCustomizer();
        }
        DeclarationFilter declarationFilter = customizer == null ? DeclarationFilter.Default.INSTANCE : customizer;
        ProtoUtil protoUtil = ProtoUtil.INSTANCE;
        ProtoExtensionRegistry extensionRegistry = ProtoUtil.EXTENSIONS;
        // The resolver shares the cache factory with the registry and starts from the empty list.
        ConversionResolver conversionResolver = new ConversionResolver(cacheFactory, emptyList);
        holder = new ComponentRegistry(cacheFactory, classifierMap, configuration, classFinder, annotationLoader,
                fragmentProvider, typeSettings, errorSink, lookupTracker, javaSettings, emptyList, mapUtils,
                contractReader, classPartsProvider, declarationFilter, extensionRegistry, kotlinTypeChecker,
                conversionResolver, null, 262144);
    }

    @Override
    public void sendTransaction(final Object clientObject, final Object taskObject) {
        try {
            telemetry.ParcelableResult result = (telemetry.ParcelableResult)holder;

            ClientApi client = (ServiceClient)clientObject;
            TaskCompletionSource tcs = (TaskCompletionSource) taskObject;
            com.google.android.gms.common.api.a_2<telemetry.Response> apiKey = service.ApiHolder.API;
            ipc.Proxy binder = (ServiceProxy) client.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(binder.descriptor);
            int unusedCode = ipc.Constants.VERSION;
            if (result == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                result.writeToParcel(parcel, 0);
            }
            try {
                binder.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // The task completes with null right after sending, without waiting for the remote
            // side to act.
            tcs.source.setResult(null);
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked exceptions such as RemoteException leave a method that
            // declares none.
            throw rethrowUnchecked(undeclared);
        }
    }


    @Override
    public Object resolveResult(Task task) {
        try {
            switch (handlerIndex) {
                case 9:
                    appset.AppSetIdClient client = (appset.AppSetIdClient)holder;
                    // Only a task that is complete and not canceled, and whose exception is an
                    // ApiException, is examined further. Any other task is returned as is.
                    if (!task.isCanceled() && task.isComplete()) {
                        Exception e = task.getException();
                        if (e instanceof errors.ApiException) {
                            int statusCode = ((errors.ApiException)e).status.statusCode;
                            // Traced: status 43001 returns the client fallback's result, 43000
                            // gives a failed task with the internal-error message, 15 gives the
                            // timeout message, and any other code such as 8 returns the original
                            // task unchanged.
                            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                                Exception e1;
                                if (statusCode == 43000) {
                                    e1 = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                                } else {
                                    if (statusCode != 15) {
                                        return task;
                                    }
                                    e1 = new Exception("The operation to get app set ID timed out. Please try again later.");
                                }
                                task = tasks.Tasks.fromException(e1);
                            } else {
                                return client.fallback.getResult();
                            }
                        }
                    }
                    return task;
                default:
                    // Nothing from the instance ID client is read here; the check only fails early
                    // when holder is null.
                    Objects.requireNonNull((InstanceIdClient) holder);
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    // A null bundle is reported the same way as a bundle that holds no known key.
                    if (bundle == null) throw new IOException("SERVICE_NOT_AVAILABLE");
                    // Checked in order: registration_id, then unregistered; the first non-null
                    // value is returned. An error value of RST becomes INSTANCE_ID_RESET, and any
                    // other error text becomes the IOException message.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String string2 = bundle.getString("error");
                            if ("RST".equals(string2)) throw new IOException("INSTANCE_ID_RESET");
                            if (string2 != null) throw new IOException(string2);
                            String valueOf = String.valueOf(bundle);
                            int length = valueOf.length();
                            // The extra capacity of 21 equals the length of the "Unexpected
                            // response: " prefix. The new Throwable records the stack for the
                            // warning without throwing it.
                            Log.w("FirebaseMessaging", androidx.activity.d_2.a(new StringBuilder(length + 21), "Unexpected response: ", valueOf), new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public SocketHandlerHolder(ThreadPool threadPool) {
        handlerIndex = 18;
        holder = threadPool;
    }

    public SocketHandlerHolder(ClientState clientState) {
        handlerIndex = 15;
        holder = clientState;
    }

    public SocketHandlerHolder(AdOverlay adOverlay) {
        handlerIndex = 4;
        holder = adOverlay;
    }

    public SocketHandlerHolder(appset.AppSetIdClient client) {
        handlerIndex = 9;
        holder = client;
    }


    @Override
    public void scheduleUpdate(boolean z) {
        switch (handlerIndex){
            case 4:
                AdView adView = ((AdOverlay)holder).adView;
                if (adView != null) {
                    adView.destroy();
                }
                break;
            default:
                Dispatcher dispatcher = (Dispatcher)holder;
                Objects.requireNonNull(dispatcher);
                ScheduleUpdateTask task = new ScheduleUpdateTask(dispatcher, z);
                dispatcher.executor.execute(task);
                break;

        }

    }

    /**
     * Reads header lines up to the blank line that ends the header section and returns a map with
     * case-insensitive names. Repeated names collect their values in arrival order. Read errors
     * become WebSocketException code 9.
     */
    public Map<String, List<String>> readHeaders(HandshakeInput handshakeInput) throws WebSocketException {
        StringBuilder sb2 = null;
        String readLine;
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        while (true) {
            try {
                readLine = IoUtils.readLine(handshakeInput, "UTF-8");
            } catch (IOException e10) {
                throw new WebSocketException(9, StringBuilderFactory.newBuilder("An error occurred while HTTP header section was being read: ").append(e10.getMessage()).toString(), e10);
            }
            // An empty line ends the header section. End of stream is handled the same way, so a
            // truncated response still returns whatever was collected.
            if (readLine == null || readLine.length() == 0) {
                break;
            }
            char charAt = readLine.charAt(0);
            if (charAt != ' ' && charAt != '\t') {
                if (sb2 != null) {

                    // A header is stored only when the next header line starts, because until then
                    // continuation lines may still extend it.
                    addHeader(treeMap, sb2.toString());
                }
                sb2 = new StringBuilder(readLine);
                continue;
            }
            // a line starting with whitespace continues the previous header
            if (sb2 == null) {
                // A continuation line that comes before any header has nothing to attach to and is
                // dropped.
                continue;
            }
            // Leading spaces or tabs collapse to one space. For example, "X-A: 1" followed by "\t
            // 2" becomes "X-A: 1 2".
            sb2.append(readLine.replaceAll("^[ \t]+", " "));
        }
        if (sb2 != null) {
            // Flushes the last header, which no following header line triggered.
            addHeader(treeMap, sb2.toString());
        }
        return treeMap;
    }


    @Override
    public void onWebViewReady(Object obj) {
        switch (handlerIndex){
            case 5:
                holder = obj;
                break;
            default:
                signals.WebViewReady webViewReady = (signals.WebViewReady)obj;
                ErrorLogger.log("Initialized webview successfully for SDKCore.");

        }

    }

    /**
     * The first line must be a non-empty status line that HandshakeResponse can parse. Failures
     * map to codes 5 (read error), 6 (empty or missing) and 7 (badly formatted).
     */
    public HandshakeResponse readHandshakeResponse(HandshakeInput handshakeInput) throws WebSocketException {
        String readLine;
        try {
            readLine = IoUtils.readLine(handshakeInput, "UTF-8");
        } catch (IOException e10) {
            throw new WebSocketException(5, StringBuilderFactory.newBuilder("Failed to read an opening handshake response from the server: ").append(e10.getMessage()).toString(), e10);
        }
        if (readLine == null || readLine.length() == 0) {
            throw new WebSocketException(6, "The status line of the opening handshake response is empty.");
        }
        try {
            return new HandshakeResponse(readLine);
        } catch (Exception unused) {
            throw new WebSocketException(7, Strings.format("The status line of the opening handshake response is badly formatted. The status line is: ", readLine));
        }
    }

    @Override
    public void onWebViewInitFailed(Throwable th) {
        SignalConfig config = adsdk.AppContext.instance.signalConfig;
        ErrorReporter.forContext(config.context, config.executor).report(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        signals.SignalHolder.logEvent((signals.SignalHolder) holder, "sgf", "sgf_reason", th.getMessage());
        ErrorLogger.logError("Failed to initialize webview for loading SDKCore. ", th);
    }

    @Override
    public void onComplete(Task task) {
        CallbackHolder.Listener listener = (CallbackHolder.Listener) holder;
        int unusedValue = Constants.versionCode;
        listener.notifyListener();
    }

    /**
     * Like scheduleUpdate, this hands the event to the dispatcher's executor, here as a
     * PostEventTask with its last argument set to true.
     */
    public void postEvent(String s, String s1, Object o) {
        Dispatcher dispatcher = (Dispatcher)holder;
        Objects.requireNonNull(dispatcher);
        PostEventTask task = new PostEventTask(dispatcher, s, s1, o, true);
        dispatcher.executor.execute(task);
    }

    /**
     * At most one PerMessageExtension may appear. The second one found throws code 18 naming both,
     * for example two deflate entries. Extensions of other kinds are not counted.
     */
    public void checkExtensionConflicts(HandshakeResponse handshakeResponse, Map<String, List<String>> headers, List<Extension> list) throws HandshakeException {
        Extension extension = null;
        for (Extension extension2 : list) {
            if (extension2 instanceof PerMessageExtension) {
                if (extension == null) {
                    extension = extension2;
                } else {
                    throw new HandshakeException(18, String.format("'%s' extension and '%s' extension conflict with each other.", new Object[]{extension.name, extension2.name}), handshakeResponse, headers);
                }
            }
        }
    }


    /**
     * If the Sec-WebSocket-Extensions header is absent or empty, nothing happens. Each header
     * value is split on commas, and its first element is split on semicolons into a name followed
     * by parameters.
     */
    public void validateExtensions(HandshakeResponse handshakeResponse, Map<String, List<String>> map) throws HandshakeException {
        List<String> list = map.get("Sec-WebSocket-Extensions");
        if (list != null) {
            if (list.size() != 0) {
                ArrayList<Extension> arrayList = new ArrayList<>();
                for (String splitToNameAndAttributes : list) {
                    String[] elements = splitToNameAndAttributes.split("\\s*,\\s*");
                    if (elements.length > 0) {
                        // only the first element of each header value is examined
                        String splitToNameAndAttributes2 = elements[0];
                        Extension parseExtension = null;
                        String[] attributes;
                        String extensionName;
                        // The name must be a non-empty HTTP token. permessage-deflate gets a
                        // DeflateExtension, and any other name gets a plain Extension.
                        if (splitToNameAndAttributes2 != null
                                && (attributes = splitToNameAndAttributes2.trim().split("\\s*;\\s*")).length != 0
                                && Tokens.isToken(extensionName = attributes[0])) {
                            if ("permessage-deflate".equals(extensionName)) {
                                parseExtension = new DeflateExtension(extensionName);
                            } else {
                                parseExtension = new Extension(extensionName);
                            }
                            for (int i = 1; i < attributes.length; i++) {
                                // Splits only at the first '=', so "a=b=c" gives key a and value
                                // b=c. A parameter without '=' keeps a null value.
                                String[] pair = attributes[i].split("\\s*=\\s*", 2);
                                if (pair.length == 0 || pair[0].length() == 0) {
                                    continue;
                                }
                                String key = pair[0];
                                if (!Tokens.isToken(key)) {
                                    continue;
                                }
                                String value = null;
                                if (pair.length == 2) {
                                    value = pair[1];
                                    int length = value.length();
                                    // strip surrounding quotes and backslash escapes
                                    if (length >= 2 && value.charAt(0) == '"' && value.charAt(length - 1) == '"') {
                                        value = value.substring(1, length - 1);
                                        if (value.indexOf('\\') >= 0) {
                                            StringBuilder builder = new StringBuilder();
                                            boolean escaped = false;
                                            for (int j = 0; j < value.length(); j++) {
                                                char charAt = value.charAt(j);
                                                // A backslash is dropped and the character after it
                                                // is kept literally, so a quoted a\"b becomes a"b
                                                // and a\\b becomes a\b.
                                                if (charAt == '\\' && !escaped) {
                                                    escaped = true;
                                                } else {
                                                    builder.append(charAt);
                                                    escaped = false;
                                                }
                                            }
                                            value = builder.toString();
                                        }
                                    }
                                }
                                // Parameters whose unquoted value is not a token are skipped
                                // silently instead of failing the handshake.
                                if (value == null || Tokens.isToken(value)) {
                                    if (!Tokens.isToken(key)) {
                                        throw new IllegalArgumentException("'key' is not a valid token.");
                                    }
                                    if (value != null && !Tokens.isToken(value)) {
                                        throw new IllegalArgumentException("'value' is not a valid token.");
                                    }
                                    parseExtension.parameters.put(key, value);
                                }
                            }
                        }
                        if (parseExtension == null) {
                            // Code 16 covers a null element, an empty name or a name that is not a
                            // token, and it quotes the offending element.
                            throw new HandshakeException(16, Strings.format("The value in 'Sec-WebSocket-Extensions' failed to be parsed: ", splitToNameAndAttributes2), handshakeResponse, map);
                        }
                        String str = parseExtension.name;
                        // Requires the ClientState holder from index 15, whose registry is the
                        // object locked below.
                        ExtensionRegistry extensionRegistry = ((ClientState)holder).registry;
                        Objects.requireNonNull(extensionRegistry);
                        if (str != null) {
                            synchronized (extensionRegistry) {

                            }
                        }
                        // no extension is accepted
                        throw new HandshakeException(17, Strings.format("The extension contained in the Sec-WebSocket-Extensions header is not supported: ", str), handshakeResponse, map);
                    }
                }
                // After the conflict check, the parsed list is stored on the client state for
                // later use.
                checkExtensionConflicts(handshakeResponse, map, arrayList);
                ((ClientState)holder).extensions = arrayList;
            }
        }
    }

    /**
     * Only the first Sec-WebSocket-Protocol value is examined. An absent header, a null value or
     * an empty value passes.
     */
    public void validateProtocol(HandshakeResponse handshakeResponse, Map<String, List<String>> map) throws HandshakeException {
        List<String> list = map.get("Sec-WebSocket-Protocol");
        if (list != null) {
            String str = list.get(0);
            if (str != null && str.length() != 0) {
                synchronized (((ClientState)holder).registry) {

                }
                throw new HandshakeException(19, Strings.format("The protocol contained in the Sec-WebSocket-Protocol header is not supported: ", str), handshakeResponse, map);
            }

        }
    }

    public void validateStatusCode(HandshakeResponse handshakeResponse, Map<String, List<String>> headers, HandshakeInput in) throws HandshakeException {
        // Anything other than 101 Switching Protocols fails with code 8.
        if (handshakeResponse.statusCode != 101) {
            // Any response body is read first so the exception can carry it. It is null when there
            // is no usable Content-Length.
            byte[] body = readBody(headers, in);

            throw new HandshakeException(8, "The status code of the opening handshake response is not '101 Switching Protocols'. The status line is: " + handshakeResponse, handshakeResponse, headers, body);
        }
    }

    /**
     * Does nothing when the ad view has no delegate. Null is forwarded to clear the media content,
     * and a MediaContent is wrapped before forwarding.
     */
    public void setMediaContent(MediaContentBase mediaContentBase) {
        NativeAdDelegate nativeAdDelegate = ((NativeAdView)holder).r;
        if (nativeAdDelegate != null) {
            try {
                if (mediaContentBase instanceof MediaContent) {
                    Objects.requireNonNull((MediaContent)mediaContentBase);
                } else if (mediaContentBase != null) {
                    // Any other MediaContentBase subtype is logged and dropped, and the delegate
                    // is left unchanged.
                    ErrorLogger.log("Use MediaContent provided by NativeAd.getMediaContent");
                    return;
                }

                nativeAdDelegate.setDelegateMediaContent(mediaContentBase == null ? null : ObjectWrapper.wrap(mediaContentBase));
            } catch (RemoteException e) {
                // Remote failures are logged, not thrown, so the caller always returns normally.
                ErrorLogger.logError("Unable to call setMediaContent on delegate", e);
            }
        }
    }

    /**
     * Type erasure turns the cast to T into a no-op, so a checked Throwable escapes without being
     * declared. The RuntimeException return type lets callers write throw rethrowUnchecked(e) so
     * the compiler sees the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns -1 when the header is missing, has no values or is not an integer, because the
     * resulting NullPointerException, IndexOutOfBoundsException or NumberFormatException is
     * caught.
     */
    public int readContentLength(Map<String, List<String>> map) {

        try {
            return Integer.parseInt(map.get("Content-Length").get(0));
        } catch (Exception unused) {
            return -1;
        }
    }

    /**
     * Splits at the first colon only, so "Host: a:b" stores value "a:b" under key "Host". A line
     * without a colon is ignored. Both parts are trimmed, and values for a repeated name append to
     * one list.
     */
    public void addHeader(Map<String, List<String>> map, String str) {

        String[] split = str.split(":", 2);
        if (split.length < 2) {
            return;
        }
        String trim = split[0].trim();
        String trim2 = split[1].trim();
        List<String> list = map.get(trim);
        if (list == null) {
            list = new ArrayList<String>();
            map.put(trim, list);
        }
        list.add(trim2);
    }

    /**
     * Reads exactly Content-Length bytes in chunks of at most 4096. For example, 10000 is read as
     * 4096, 4096 and 1808. A length of zero or below, or any read failure, yields null.
     */
    public byte[] readBody(Map<String, List<String>> map, HandshakeInput in) {
        int readContentLength = readContentLength(map);
        if (readContentLength <= 0) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(readContentLength, 4096));
            byte[] chunk = new byte[Math.min(readContentLength, 4096)];
            int remaining = readContentLength;
            while (remaining > 0) {
                int count = Math.min(remaining, chunk.length);
                in.readBytes(chunk, count);
                out.write(chunk, 0, count);
                remaining -= count;
            }
            return out.toByteArray();
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Requires the overlay stored by the ViewGroup constructor (index 1).
     */
    public void removeOverlayView(View view) {
        ((ViewGroupOverlay)holder).remove(view);
    }

    @Override
    public Object loadOverrides() {
        switch (handlerIndex){
            case 5:
                return holder;
            default:
                Context context = (Context)holder;
                Object packageNameForTagName = Flags.defaultValue;

                // overrides are only read on eng/userdebug builds signed with dev or test keys
                if (!(Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug")) || !(Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys"))) {
                    return Absent.INSTANCE;
                }
                // Device-protected storage is available before the user unlocks the device, so the
                // same file is readable in direct boot.
                if (Sdk.supportsDeviceProtected() && !context.isDeviceProtectedStorage()) {
                    context = context.createDeviceProtectedStorageContext();
                }
                // Disk access is briefly permitted on this thread. The finally block restores the
                // policy saved here, which also undoes the write permission.
                StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                try {
                    StrictMode.allowThreadDiskWrites();
                    Optional absent;
                    File file = null;
                    try {
                        // A RuntimeException from getDir is logged and treated as a missing file.
                        file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                    } catch (RuntimeException e) {
                        Log.e("HermeticFileOverrides", "no data dir", e);
                    }
                    absent = file != null && file.exists() ? new Present(file) : Absent.INSTANCE;
                    if (!absent.isPresent()) {
                        Optional present = Absent.INSTANCE;
                        return present;
                    }
                    File file2 = (File)absent.get();
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file2)));
                        Optional overrides;
                        try {
                            HashMap hashMap = new HashMap();
                            HashMap hashMap2 = new HashMap();
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                // A valid line has three space-separated fields: package,
                                // URI-encoded flag name and URI-encoded value. Because of the
                                // limit of 3, the value may contain spaces, so "pkg a%20b 1 2"
                                // maps pkg to {"a b" = "1 2"}. Any other shape is logged and
                                // skipped.
                                String[] split = readLine.split(" ", 3);
                                if (split.length != 3) {
                                    Log.e("HermeticFileOverrides", readLine.length() != 0 ? "Invalid: ".concat(readLine) : new String("Invalid: "));
                                } else {
                                    String str = new String(split[0]);
                                    String decode = Uri.decode(new String(split[1]));
                                    // Decoded values are cached by their raw text. A decoded
                                    // result of 1024 or more characters is cached only if decode
                                    // returned the very same instance.
                                    String str3 = (String)hashMap2.get(split[2]);
                                    if (str3 == null) {
                                        String str4 = new String(split[2]);
                                        str3 = Uri.decode(str4);
                                        if (str3.length() < 1024 || str3 == str4) {
                                            hashMap2.put(str4, str3);
                                        }
                                    }
                                    // A later line with the same package and flag name overwrites
                                    // the earlier value.
                                    if (!hashMap.containsKey(str)) {
                                        hashMap.put(str, new HashMap());
                                    }
                                    ((Map)hashMap.get(str)).put(decode, str3);
                                }
                            }
                            String valueOf = String.valueOf(file2.toString());
                            Log.i("HermeticFileOverrides", valueOf.length() != 0 ? "Parsed ".concat(valueOf) : new String("Parsed "));
                            overrides = new Present(new Overrides(hashMap));
                        } catch (Throwable th2) {
                            // On any failure the reader is closed quietly and the original error
                            // is rethrown. An IOException then surfaces as a RuntimeException.
                            try {
                                bufferedReader.close();
                            } catch (Throwable th3) {
                            }
                            throw th2;
                        }
                        bufferedReader.close();
                        return overrides;
                    } catch (IOException e2) {
                        throw new RuntimeException(e2);
                    }
                } finally {
                    StrictMode.setThreadPolicy(allowThreadDiskReads);
                }
        }
    }

    @Override
    public boolean isStatic() {
        // True only for exactly one keyframe that is itself static; an empty list returns false.
        return ((List) holder).size() == 1 && ((Keyframe) ((List) holder).get(0)).isStatic();
    }

    @Override
    public Animatable<PointF, PointF> createInterpolator() {
        // A static first keyframe selects SingleKeyframeAnimatable, and any other list selects
        // ListAnimatable. get(0) requires at least one keyframe.
        return ((Keyframe) ((List) holder).get(0)).isStatic() ? (Animatable<PointF, PointF>) (Animatable) new SingleKeyframeAnimatable((List) holder, 1) : new ListAnimatable((List) holder);
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return ((List) holder);
    }

    /**
     * str is the key the client sent. The expected value is the Base64 SHA-1 of that key joined to
     * the fixed WebSocket GUID, compared case-sensitively with the first header value only. A
     * missing header is code 14, and a mismatch is code 15.
     */
    public void validateAccept(HandshakeResponse handshakeResponse, Map<String, List<String>> map, String str) throws HandshakeException {
        List<String> list = map.get("Sec-WebSocket-Accept");
        if (list == null) {
            throw new HandshakeException(14, "The opening handshake response does not contain 'Sec-WebSocket-Accept' header.", handshakeResponse, map);
        }

        String a = list.get(0);
        String concat = Strings.format(str, "258EAFA5-E914-47DA-95CA-C5AB0DC85B11");
        String str2 = null;
        try {
            str2 = Base64Encoder.encode(MessageDigest.getInstance("SHA-1").digest(IoUtils.toBytes(concat)));
        } catch (Exception unused) {
            // If the digest cannot be computed, the check returns without raising an error.
            return;
        }
        if (!str2.equals(a)) {
            throw new HandshakeException(15, "The value of 'Sec-WebSocket-Accept' header is different from the expected one.", handshakeResponse, map);

        }
    }

    /**
     * Passes when any comma-separated token equals Upgrade ignoring case, so "keep-alive, upgrade"
     * is accepted. A missing or empty header is code 12, and no match is code 13.
     */
    public void validateConnectionHeader(HandshakeResponse handshakeResponse, Map<String, List<String>> headers) throws HandshakeException {
        List<String> list = headers.get("Connection");
        if (list == null || list.size() == 0) {
            throw new HandshakeException(12, "The opening handshake response does not contain 'Connection' header.", handshakeResponse, headers);
        }

        for (String split : list) {
            for (String equalsIgnoreCase : split.split("\\s*,\\s*")) {
                if ("Upgrade".equalsIgnoreCase(equalsIgnoreCase)) {
                    return;
                }
            }
        }
        throw new HandshakeException(13, "'Upgrade' was not found in 'Connection' header.", handshakeResponse, headers);
    }

    /**
     * Same token scan as the Connection check, looking for websocket. A missing header is code 10,
     * and no match is code 11.
     */
    public void validateUpgradeHeader(HandshakeResponse handshakeResponse, Map<String, List<String>> headers) throws HandshakeException {
        List<String> list = headers.get("Upgrade");
        if (list == null || list.size() == 0) {

            throw new HandshakeException(10, "The opening handshake response does not contain 'Upgrade' header.", handshakeResponse, headers);
        }

        for (String split : list) {
            for (String equalsIgnoreCase : split.split("\\s*,\\s*")) {
                if ("websocket".equalsIgnoreCase(equalsIgnoreCase)) {
                    return;
                }
            }
        }
        throw new HandshakeException(11, "'websocket' was not found in 'Upgrade' header.", handshakeResponse, headers);
    }
}
