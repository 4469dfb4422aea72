package observable;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import flow.StateFlow;

import stream.StateStream;

/**
 * Stand-in for the support-chat SDK's state container (the SDK is not served): a LiveData that
 * holds the latest state; a value set off the main thread is posted to it.
 */
public final class ObservableState<T> extends MutableLiveData<T> implements StateStream<T>, StateFlow<T> {

    public ObservableState(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
