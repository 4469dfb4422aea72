package app.mapping;

import app.session.SessionSource;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's item-to-session mapping (the SDK is not served): the item's
 * data as the source has it, which is the data itself.
 */
public final class SessionMapper implements Function1<Object, Object> {
    public final SessionSource source;
    public final int kind;

    public SessionMapper(SessionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
