/*
 * Function1 that ignores its argument, removes the stored observer from the stored LiveData and
 * returns Unit; the LiveData extension passes it as the error-outcome callback.
 */
package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import events.FireController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoveObserverStringAction extends Lambda implements Function1 {
    public final LiveData<FireController<Object>> data;
    public final Observer observer;

    public RemoveObserverStringAction(LiveData<FireController<Object>> liveData, Observer observer) {
        // super(1) gives the lambda an arity of one parameter.
        super(1);
        this.data = liveData;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object obj) {
        this.data.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
