package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import events.FireController;
import events.ResultHandler;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LiveDataExtensionsKt {

    public static final <T> void observeWith(LiveData<FireController<T>> data, Function1<? super ResultHandler<T>, Unit> block) {
        data.observeForever(new v_2() {
            @Override
            public void d(Object value)
            {
                // Each emitted value builds two handlers over the same event, and block receives
                // result before either one is dispatched.
                FireController<T> event = (FireController<T>) value;
                ResultHandler<T> result = new ResultHandler<>(event);
                block.invoke(result);
                // Stops observing once the event ends in either outcome.
                ResultHandler<T> cleanup = new ResultHandler<>(event);
                cleanup.onSuccess(new RemoveObserverAction((LiveData) data, this));
                cleanup.onError(new RemoveObserverStringAction((LiveData) data, this));
                // cleanup dispatches first, so data.k receives this observer before result's
                // handlers run.
                cleanup.dispatch();
                result.dispatch();
            }
        });
    }
}
