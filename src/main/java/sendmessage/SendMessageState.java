/*
 * Immutable holder of the pending client message list, with equality and hashing based only on
 * that list. Changes are made by building a new state through withMessages, which wraps the given
 * list without copying it.
 */
package sendmessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

import message.ClientMessage;

public final class SendMessageState {
    public SendMessageState(List<ClientMessage> messages, int flag) {
        // The messages argument is ignored; only flag bit 1 matters. Set, the list is empty;
        // clear, initial is null and checkNotNullParameter throws.
        List<ClientMessage> initial = (flag & 1) != 0 ? Collections.<ClientMessage>emptyList() : null;
        Intrinsics.checkNotNullParameter(initial, "messages");
        this.messages = initial;
    }

    public SendMessageState() {
        this(null, 1);
    }
    public final List<ClientMessage> messages;

    public SendMessageState(List<ClientMessage> messages) {
        // The list is stored as given, so later changes to it show through this state.
        this.messages = messages;
    }

    public final SendMessageState withMessages(List<ClientMessage> messages) {
        return new SendMessageState(messages);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SendMessageState)) {
            return false;
        } else {
            SendMessageState other = (SendMessageState)o;
            if (!Intrinsics.areEqual(this.messages, other.messages)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return this.messages.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder("SendMessageState(messages=").append(this.messages).append(')').toString();
    }
}
