/*
 * Transform that removes pending messages matching a context and hands each one on as a sent
 * history message. For a match, it builds a HistoryMessage from the socket message's data, the
 * sender id from the profile repository, and the pending message's type and data. That message
 * goes to the addMessage callback. All other messages stay, in their original order, in the
 * returned state.
 */
package sendmessage;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import message.ClientMessage;
import message.HistoryMessage;
import message.MessageStatus;
import kotlin.Unit;

public final class RemoveMessagesByContext extends Lambda<SendMessageState> implements Function1<SendMessageState, SendMessageState> {
    public final String contextId;
    public final SocketMessage socketMessage;
    public final SendMessageRepository repository;
    public final Function1<HistoryMessage, Unit> addMessage;

    public RemoveMessagesByContext(String contextId, SocketMessage socketMessage, SendMessageRepository repository, Function1<? super HistoryMessage, Unit> addMessage) {
        super(1);
        this.contextId = contextId;
        this.socketMessage = socketMessage;
        this.repository = repository;
        this.addMessage = (Function1<HistoryMessage, Unit>)addMessage;
    }

    @Override
    public SendMessageState invoke(SendMessageState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // An empty list gives capacity -1, which ArrayList rejects with IllegalArgumentException.
        // SendMessageAction pairs this transform with a condition that requires a matching
        // message.
        ArrayList<ClientMessage> remaining = new ArrayList<>(state.messages.size() - 1);
        for (ClientMessage it : state.messages) {
            if (Intrinsics.areEqual(it.context, this.contextId)) {
                String content = this.socketMessage.data;
                // A null socket payload becomes an empty string for the history content.
                if (content == null) {
                    content = "";
                }

                String from = this.repository.profileRepository.getSenderId();
                Intrinsics.checkNotNullParameter(from, "from");
                HistoryMessage historyMessage = new HistoryMessage(
                    content,
                    it.type,
                    from,
                    it.data,
                    MessageStatus.Sent.INSTANCE
                );
                // When the history holds no messages yet, the read position is moved up to this
                // message's start before the message is added.
                if (this.repository.historyRepository.getCurrentState().messages.isEmpty()) {
                    this.repository.historyRepository.markReadUpTo(historyMessage.start);
                }

                // The callback runs inside the transform, once per match and before the new state
                // is returned. Matched messages are not kept in remaining.
                this.addMessage.invoke(historyMessage);
                continue;
            }

            remaining.add(it);
        }

        return state.withMessages(remaining);
    }
}
