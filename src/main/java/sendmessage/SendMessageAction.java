/*
 * Builds the update that confirms a sent socket message. The condition requires a pending message
 * with the socket message's context. The transform removes such messages and forwards them as
 * history entries through the callback. Both share the context id read once from the socket
 * message.
 */
package sendmessage;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import message.HistoryMessage;
import state.StateHolder;
import kotlin.Unit;

public final class SendMessageAction extends Lambda<Unit> implements Function1<StateHolder.UpdateBuilder<SendMessageState>, Unit> {
    public final SocketMessage message;
    public final SendMessageRepository repository;
    public final Function1<HistoryMessage, Unit> addMessage;

    public SendMessageAction(SocketMessage message, SendMessageRepository repository, Function1<? super HistoryMessage, Unit> addMessage) {
        super(1);
        this.message = message;
        this.repository = repository;
        this.addMessage = (Function1<HistoryMessage, Unit>)addMessage;
    }

    @Override
    public Unit invoke(StateHolder.UpdateBuilder<SendMessageState> updateStateInRepositoryThread) {
        Intrinsics.checkNotNullParameter(updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");
        String contextId = message.context;
        // HasMessageWithContext returns false for a null context id.
        updateStateInRepositoryThread.setCondition(new HasMessageWithContext(contextId));
        updateStateInRepositoryThread.setTransform(new RemoveMessagesByContext(contextId, message, repository, addMessage));
        return Unit.INSTANCE;
    }
}
