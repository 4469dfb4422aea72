package app.items;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's item checked mapping (the SDK is not served): chat items are
 * never checked.
 */
public final class CheckedMapper implements Function1 {
    public static final CheckedMapper INSTANCE = new CheckedMapper();

    @Override
    public Object invoke(Object value) {
        return false;
    }
}
