package u5;

/** Stand-in for Play services' object wrapper under the obfuscated name AdEventDispatcher uses. */
public final class RemoteObjectWrapper<T> implements RemoteObject {
    public final T value;

    public RemoteObjectWrapper(T value) {
        this.value = value;
    }
}
