package observable;

/**
 * Stand-in for the support-chat SDK's state container (the SDK is not served): holds the latest
 * state.
 */
public final class ObservableState<T> {
    private volatile T value;

    public ObservableState(T value) {
        this.value = value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
