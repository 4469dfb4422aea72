/*
 * Tests whether any message in the state has a context equal to the stored context id, stopping at
 * the first match.
 */
package sendmessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import message.ClientMessage;

public final class HasMessageWithContext extends Lambda<Boolean> implements Function1<SendMessageState, Boolean> {
    public final String contextId;

    public HasMessageWithContext(String contextId) {
        super(1);
        this.contextId = contextId;
    }

    @Override
    public Boolean invoke(SendMessageState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        boolean match;
        // A null id returns false without scanning, even if some messages have a null context.
        if (this.contextId == null) {
            match = false;
        } else {
            Iterator<ClientMessage> iterator = state.messages.iterator();
            Object found;
            // The loop skips non-matching messages and breaks on the first match. When the
            // iterator runs out, candidate is set to null, so found is non-null exactly when some
            // message matched.
            while (true) {
                Object candidate;
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    candidate = next;
                    if (!Intrinsics.areEqual(((ClientMessage)next).context, this.contextId)) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                found = candidate;
                break;
            }
            match = found != null;
        }

        return match;
    }
}
