package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import events.FireController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoveObserverAction extends Lambda implements Function1 {
    public final LiveData<FireController<Object>> data;
    public final Observer observer;

    public RemoveObserverAction(LiveData<FireController<Object>> liveData, Observer observer) {
        super(1);
        this.data = liveData;
        this.observer = observer;
    }

    /**
     * Ignores its argument and passes the stored observer to data.removeObserver, so it can serve any outcome
     * callback.
     */
    @Override
    public Object invoke(Object obj) {
        this.data.removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
