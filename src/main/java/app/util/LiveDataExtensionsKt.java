/*
 * Observes a LiveData of event wrappers with a permanent observer, handing each emitted value to
 * the caller's block through a ResultHandler. A second handler for the same event carries the two
 * removal actions and is dispatched before the caller's.
 */
package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import events.FireController;
import events.ResultHandler;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LiveDataExtensionsKt {

    public static final <T> void observeWith(LiveData<FireController<T>> data, Function1<? super ResultHandler<T>, Unit> block) {
        // observeForever needs no LifecycleOwner, so the observer keeps data and block reachable
        // until a removal action runs.
        data.observeForever(new Observer() {
            @Override
            public void onChanged(Object value)
            {
                FireController<T> event = (FireController<T>) value;
                // Fresh handlers are built on each change, so block is invoked once per emitted
                // value.
                ResultHandler<T> result = new ResultHandler<>(event);
                block.invoke(result);
                // Stops observing once the event ends in either outcome.
                ResultHandler<T> cleanup = new ResultHandler<>(event);
                cleanup.onSuccess(new RemoveObserverAction((LiveData) data, this));
                cleanup.onError(new RemoveObserverStringAction((LiveData) data, this));
                // cleanup dispatches first, so data.removeObserver receives this observer before result's
                // handlers run.
                cleanup.dispatch();
                result.dispatch();
            }
        });
    }
}
