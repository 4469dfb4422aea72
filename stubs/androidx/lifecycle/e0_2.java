package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: the observer inside lifecycle's Transformations.map under its shrunk name; sets the
 * mapped value on the result.
 */
public final class e0_2 implements Observer<Object> {
    private final Function1<Object, Object> mapper;
    private final MediatorLiveData<Object> result;

    public e0_2(Function1 mapper, MediatorLiveData result) {
        this.mapper = mapper;
        this.result = result;
    }

    @Override
    public void onChanged(Object value) {
        result.setValue(mapper.invoke(value));
    }
}
