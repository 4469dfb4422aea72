package app.items;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's item description mapping (the SDK is not served): chat
 * items have none.
 */
public final class DescriptionMapper implements Function1 {
    public static final DescriptionMapper INSTANCE = new DescriptionMapper();

    @Override
    public Object invoke(Object value) {
        return null;
    }
}
