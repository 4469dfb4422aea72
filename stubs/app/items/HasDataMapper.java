package app.items;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's item has-data mapping (the SDK is not served).
 */
public final class HasDataMapper implements Function1 {
    public static final HasDataMapper INSTANCE = new HasDataMapper();

    @Override
    public Object invoke(Object value) {
        return value != null;
    }
}
