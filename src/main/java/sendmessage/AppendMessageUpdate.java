/*
 * Returns a new state whose message list is the old list with this message added at the end; the
 * input list is copied, not changed.
 */
package sendmessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import message.ClientMessage;

public final class AppendMessageUpdate extends Lambda<SendMessageState> implements Function1<SendMessageState, SendMessageState> {
    public final ClientMessage message;

    public AppendMessageUpdate(ClientMessage message) {
        super(1);
        this.message = message;
    }

    @Override
    public SendMessageState invoke(SendMessageState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Capacity is the old size plus one, so the single append needs no regrowth.
        ArrayList<ClientMessage> messages = new ArrayList<>(state.messages.size() + 1);
        messages.addAll(state.messages);
        messages.add(message);
        return state.withMessages(messages);
    }
}
