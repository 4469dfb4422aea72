package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v_2;

import events.FireController;

import ja.l_2;

import ka.i_2;

import y9.q_2;

public final class RemoveObserverStringAction extends i_2 implements l_2 {
    public final LiveData<FireController<Object>> data;
    public final v_2 observer;

    public RemoveObserverStringAction(LiveData<FireController<Object>> liveData, v_2 observer) {
        super(1);
        this.data = liveData;
        this.observer = observer;
    }

    /**
     * Same body as RemoveObserverAction; observeWith registers this one on the error path and the
     * other on success.
     */
    @Override
    public Object invoke(Object obj) {
        this.data.removeObserver(this.observer);
        return q_2.a;
    }
}
