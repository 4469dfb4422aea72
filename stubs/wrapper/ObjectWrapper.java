package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Name that the decompiled code uses for Play services' ObjectWrapper, whose constructor it calls
 * (private in play-services-basement): a binder that carries one object in this process. unwrap
 * hands any other wrapper on to the library's ObjectWrapper.unwrap.
 */
public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) wrapper).wrapped;
        }
        return com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper);
    }
}
