package stream;

/**
 * Stand-in for the support-chat SDK's readable state (the SDK is not served): the latest value.
 */
public interface StateStream<T> {
    T getValue();
}
