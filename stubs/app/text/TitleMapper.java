package app.text;

import app.model.ItemModel;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's item title mapping (the SDK is not served).
 */
public final class TitleMapper implements Function1 {
    public static final TitleMapper INSTANCE = new TitleMapper();

    @Override
    public Object invoke(Object value) {
        return value instanceof ItemModel ? ((ItemModel) value).getTitle() : null;
    }
}
