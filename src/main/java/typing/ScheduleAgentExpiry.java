package typing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Success callback run after an agent is added: it uses the new state only for a null check and
 * posts an expiry update for the same agent with a 5000 delay.
 */
public final class ScheduleAgentExpiry extends Lambda implements Function1 {
    public final long agentId;
    public final TypingRepositoryImpl repository;

    public ScheduleAgentExpiry(TypingRepositoryImpl repository, long agentId) {
        super(1);
        this.repository  = repository;
        this.agentId = agentId;
    }

    @Override
    public Object invoke(Object o) {
        TypingState typingState = (TypingState) o;
        Intrinsics.checkNotNullParameter(typingState, "it");
        final TypingRepositoryImpl repository = this.repository;
         final long agentId = this.agentId;
         // Kind 1 is needed here because posted actions receive the update builder, not the state.
         ExpireAgentUpdate expireAgentUpdate= new ExpireAgentUpdate(repository, agentId,1);
        repository.postUpdate(5000L, expireAgentUpdate);
        return Unit.INSTANCE;
    }
}
