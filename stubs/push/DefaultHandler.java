package push;

import functions.HandlerFunction;

/**
 * Stand-in for the support-chat SDK's default response handler (the SDK is not served): it passes
 * the result on unchanged.
 */
public final class DefaultHandler implements HandlerFunction<Object, Object> {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }

    @Override
    public Object invoke(Object result) {
        return result;
    }
}
