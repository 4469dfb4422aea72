package app.items;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's item size mapping (the SDK is not served): chat text items
 * have no size.
 */
public final class SizeMapper implements Function1 {
    public static final SizeMapper INSTANCE = new SizeMapper();

    @Override
    public Object invoke(Object value) {
        return 0L;
    }
}
