/*
 * Implements three behaviours selected by mode, all keyed on one context id. Mode 0 is a
 * condition: true when any message in the state has that context, whatever its status. Mode 1 is a
 * transform: it rebuilds the list, replacing each matching message with a copy marked failed. Any
 * other mode acts on an update builder and installs a fresh mode 0 condition and mode 1 transform.
 * That pairing lets the failure mark apply to a message that is still present.
 */
package sendmessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import message.ClientMessage;
import message.MessageStatus;
import state.StateHolder;
import kotlin.Unit;

// mode 0: condition that a message with the context is pending,
// mode 1: marks that message as failed, otherwise: the update combining both
public final class MessageStateUpdate extends Lambda implements Function1 {
    public final int mode;
    public final String contextId;

    public MessageStateUpdate(String contextId, int mode) {
        super(1);
        this.mode = mode;
        this.contextId = contextId;
    }

    @Override
    public Object invoke(Object o) {
        // The argument type depends on mode: a SendMessageState for 0 and 1, an update builder
        // otherwise. A mismatched pair throws ClassCastException.
        switch (mode) {
            case 0: {
                SendMessageState state = (SendMessageState) o;
                Intrinsics.checkNotNullParameter(state, "state");
                Iterable<ClientMessage> messages = state.messages;
                String contextId = this.contextId;
                Iterator<ClientMessage> iterator = messages.iterator();

                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    ClientMessage candidate = iterator.next();
                    // areEqual treats two nulls as equal, so a null contextId matches messages
                    // whose context is null.
                    if (Intrinsics.areEqual(candidate.context, contextId)) {
                        found = candidate;
                        break;
                    }
                }

                return found != null;
            }
            case 1: {
                SendMessageState state2 = (SendMessageState) o;
                Intrinsics.checkNotNullParameter(state2, "state");
                Iterable<ClientMessage> messages = state2.messages;
                String contextId2 = this.contextId;
                // collectionSizeOrDefault presizes to the list's size and falls back to 10 only
                // for a non-collection iterable.
                ArrayList<ClientMessage> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));

                for (ClientMessage it : messages) {
                    ClientMessage result;
                    // Every matching message is replaced, not only the first, and the list keeps
                    // its order and length.
                    if (Intrinsics.areEqual(it.context, contextId2)) {
                        MessageStatus.Failed status = MessageStatus.Failed.INSTANCE;
                        String context = it.context;
                        long timestamp = it.timestamp;
                        String type = it.type;
                        String data = it.data;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(type, "type");
                        Intrinsics.checkNotNullParameter(data, "data");
                        // Only the status changes; context, timestamp, type and data are carried
                        // over from the original.
                        result = new ClientMessage(context, timestamp, type, data, status);
                    } else {
                        result = it;
                    }

                    updated.add(result);
                }

                // Builds the state directly instead of through withMessages; either way the new
                // list is wrapped as is.
                return new SendMessageState(updated);
            }
            default: {
                StateHolder.UpdateBuilder builder = (StateHolder.UpdateBuilder) o;
                Intrinsics.checkNotNullParameter(builder, "$this$updateStateInRepositoryThread");
                // Each call creates new mode 0 and mode 1 instances sharing this context id.
                builder.setCondition(new MessageStateUpdate(this.contextId, 0));
                builder.setTransform(new MessageStateUpdate(this.contextId, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
