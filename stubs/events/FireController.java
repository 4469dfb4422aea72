package events;

/**
 * Stand-in for the support-chat SDK's one-time load result (the SDK is not served): loading, a
 * value, or an error message.
 */
public final class FireController<T> {
    public final boolean done;
    public final T value;
    public final String error;

    private FireController(boolean done, T value, String error) {
        this.done = done;
        this.value = value;
        this.error = error;
    }

    public static <T> FireController<T> loading() {
        return new FireController<>(false, null, null);
    }

    public static <T> FireController<T> success(T value) {
        return new FireController<>(true, value, null);
    }

    public static <T> FireController<T> failure(String error) {
        return new FireController<>(true, null, error == null ? "" : error);
    }
}
