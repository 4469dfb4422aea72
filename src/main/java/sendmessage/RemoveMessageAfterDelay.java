/*
 * Runs after a message has been appended. It posts a delayed update to the repository, keyed on
 * the message's context, and ignores the state it receives.
 */
package sendmessage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import message.ClientMessage;
import kotlin.Unit;

public final class RemoveMessageAfterDelay extends Lambda<Unit> implements Function1<SendMessageState, Unit> {
    public final SendMessageRepository repository;
    public final ClientMessage message;

    public RemoveMessageAfterDelay(SendMessageRepository repository, ClientMessage message) {
        super(1);
        this.repository = repository;
        this.message = message;
    }

    @Override
    public Unit invoke(SendMessageState state) {
        // The state is only null-checked; its contents are never read.
        Intrinsics.checkNotNullParameter(state, "it");
        // After five seconds, a message that is still pending gets marked as failed
        repository.postUpdate(5000L, new MessageStateUpdate(message.context, 2));
        return Unit.INSTANCE;
    }
}
