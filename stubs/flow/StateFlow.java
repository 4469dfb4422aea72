package flow;

/**
 * Stand-in for the support-chat SDK's readable state under a second name (the SDK is not served):
 * the latest value.
 */
public interface StateFlow<T> {
    T getValue();
}
