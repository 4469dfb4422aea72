/*
 * Checks, without a server, that library-internal classes pass calls on to what the app gives
 * them. A native-ad callback turns a parceled transaction into a listener call, and a dispatch
 * task hands a value to the handler waiting for it. A list diff asks the comparator it was given,
 * app set ID failures become a fallback ID or an error task, and media content set on a native ad
 * view reaches that view's delegate inside an object wrapper. Each test builds its own objects and
 * shares nothing with the others.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import adapter.Item;

import app.ads.mediation.MediationAdapterListener;
import app.ads.mediation.NativeCallbackImpl;
import app.socket.SocketHandlerHolder;
import app.strategy.callbacks.DispatchTask;

import appset.AppSetIdClient;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import errors.ApiException;

import inject.ValueProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import providers.OptionalValueProvider;

import sortedlist.ItemComparator;
import sortedlist.SortedAdapter;

import tasks.Task;
import tasks.Tasks;

/** Library internals that the app's ads, components and lists hand their calls to. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {

    @Test
    public void aNativeAdMapperSentThroughTheCallbackIsReportedAsLoaded() throws Exception {
        List<String> calls = new ArrayList<>();
        // The listener is a dynamic proxy that records the name of each method invoked on it and
        // returns null. The test can then see which callbacks fired, and in what order, without
        // implementing the interface.
        MediationAdapterListener listener = (MediationAdapterListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MediationAdapterListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        NativeCallbackImpl.MapperHolder mapper = new NativeCallbackImpl.MapperHolder();
        NativeCallbackImpl callback = new NativeCallbackImpl(mapper, new NativeCallbackImpl.ListenerHolder(listener));
        // The parcel is written the way a binder client writes it: the interface token first, then
        // a null binder.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
        data.writeStrongBinder(null);
        // Rewinds the parcel so that transact reads from the token onward; otherwise reading would
        // start after the written data.
        data.setDataPosition(0);

        // Transaction code 1 must be handled, so transact returns true, and it must produce
        // exactly one listener call, onAdLoaded.
        assertTrue(callback.transact(1, data, Parcel.obtain(), 0));
        assertEquals(List.of("onAdLoaded"), calls);
    }

    @Test
    public void aValueProvidedLaterReachesTheHandlerThatWaitsForIt() {
        OptionalValueProvider provider = new OptionalValueProvider();
        List<ValueProvider> handed = new ArrayList<>();
        // The handler only collects what it is handed, so the test can count the handoffs.
        provider.handler = handed::add;
        ValueProvider value = () -> "token";

        // Running the task must both store the value as the provider's delegate and pass that same
        // instance to the handler, once.
        new DispatchTask(provider, value).run();
        assertSame(value, provider.delegate);
        assertEquals(List.of(value), handed);
    }

    @Test
    public void aDiffAsksTheComparatorItWasGiven() {
        // Contents match when the lengths match, and items match when the first characters match.
        // "abc" and "axe" both have length 3 and both start with 'a', so the lines below expect
        // true for both.
        ItemComparator<Item<String>> byContentLength = new ItemComparator<Item<String>>() {
            @Override
            public boolean areContentsTheSame(Item<String> left, Item<String> right) {
                return left.content.length() == right.content.length();
            }

            @Override
            public boolean areItemsTheSame(Item<String> left, Item<String> right) {
                return left.content.charAt(0) == right.content.charAt(0);
            }
        };
        SortedAdapter.DiffCallback<String> diff = new SortedAdapter.DiffCallback<>(
                List.of(new Item<>(2, "abc")), List.of(new Item<>(1, "axe")), byContentLength);

        assertTrue(diff.areContentsTheSame(0, 0));
        assertTrue(diff.areItemsTheSame(0, 0));
        // Same pair of items, but with the default comparator; both answers come back false, so
        // the true results above come from the comparator that was passed in.
        SortedAdapter.DiffCallback<String> byDefault = new SortedAdapter.DiffCallback<>(
                List.of(new Item<>(2, "abc")), List.of(new Item<>(1, "axe")), new SortedAdapter.DefaultComparator<>());
        assertFalse(byDefault.areContentsTheSame(0, 0));
        assertFalse(byDefault.areItemsTheSame(0, 0));
    }

    @Test
    public void appSetIdFailuresAnswerWithTheFallbackOrAReadableError() throws Exception {
        // The client's fallback supplier returns "fallback id", which shows whether a failure was
        // answered with the fallback.
        SocketHandlerHolder holder = new SocketHandlerHolder(new AppSetIdClient(() -> "fallback id"));

        // A failed task whose status code is 43001 resolves straight to the fallback string.
        assertEquals("fallback id", holder.resolveResult(Tasks.fromException(new ApiException(new ApiException.Status(43001, "")))));
        // Status code 15 resolves instead to a task whose exception carries a readable message
        // about the timeout.
        Task<?> timedOut = (Task<?>) holder.resolveResult(Tasks.fromException(new ApiException(new ApiException.Status(15, ""))));
        assertEquals("The operation to get app set ID timed out. Please try again later.", timedOut.getException().getMessage());
    }

    @Test
    public void mediaContentSetOnANativeAdViewReachesItsDelegate() throws Exception {
        NativeAdView view = new NativeAdView(RuntimeEnvironment.getApplication());
        List<IObjectWrapper> handed = new ArrayList<>();
        // The view's delegate field r is replaced by one that records each media content wrapper
        // it is given.
        view.r = new ads.NativeAdDelegate() {
            @Override
            public void setDelegateMediaContent(IObjectWrapper mediaContent) {
                handed.add(mediaContent);
            }

            @Override
            public void setMediaViewImageScaleType(IObjectWrapper scaleType) {
            }
        };
        ads.MediaContent content = new ads.MediaContent() {
        };

        // setMediaContent must wrap the content; unwrapping what the delegate received must give
        // back the very same instance.
        new SocketHandlerHolder(view).setMediaContent(content);
        assertSame(content, ObjectWrapper.unwrap(handed.get(0)));
    }
}
