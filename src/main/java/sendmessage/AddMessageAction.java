/*
 * Builds the update that queues a client message. Run against a state-update builder, it sets a
 * transform that appends the message. It also sets a success callback that schedules the delayed
 * failure check. Both parts get the same message.
 */
package sendmessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import message.ClientMessage;
import state.StateHolder;

public final class AddMessageAction extends Lambda<Unit> implements Function1<StateHolder.UpdateBuilder<SendMessageState>, Unit> {
    public final ClientMessage message;
    public final SendMessageRepository repository;

    public AddMessageAction(ClientMessage message, SendMessageRepository repository) {
        super(1);
        this.message = message;
        this.repository = repository;
    }

    @Override
    public Unit invoke(StateHolder.UpdateBuilder<SendMessageState> updateStateInRepositoryThread) {
        Intrinsics.checkNotNullParameter(updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");

        updateStateInRepositoryThread.setTransform(new AppendMessageUpdate(message));
        // The callback keeps the message so that the later check can match on its context.
        updateStateInRepositoryThread.setOnSuccess(new RemoveMessageAfterDelay(repository, message));

        return Unit.INSTANCE;
    }
}
