/*
 * Removes an agent whose typing entry has gone stale, in two steps. Kind 1 receives the update
 * builder and installs a kind 0 copy of itself as the transform. Kind 0 then checks the entry's
 * age, drops the entry if it is old, and returns a state rebuilt from the repository map.
 */
package typing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import state.StateHolder;

import kotlin.Unit;

public final class ExpireAgentUpdate extends Lambda implements Function1 {
    public final long agentId;
    public final TypingRepositoryImpl repository;
    public final int kind;

    public ExpireAgentUpdate(TypingRepositoryImpl typingRepository, long id, int kind) {
        super(1);
        this.kind = kind;
        repository = typingRepository;
        agentId = id;
    }

    // Kind 0 transforms the state, dropping the agent once its typing info is stale;
    // any other kind queues that transform on the update builder.
    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 0: {
                TypingState state = (TypingState) o;
                Intrinsics.checkNotNullParameter(state, "state");
                TypingInfo typingInfo = repository.agentStates.get(agentId);
                // The 4900 limit sits just under the 5000 delay used when scheduling, so an entry
                // left untouched since its add is removed; e.g. added at 0 and refreshed at 3000,
                // the first expiry runs near 5000, sees an age of about 2000 and keeps it.
                if (typingInfo != null && System.currentTimeMillis() - typingInfo.timestamp > 4900) {
                    repository.agentStates.remove(agentId);
                }
                Map<Long, TypingInfo> map = repository.agentStates;
                Set<Map.Entry<Long, TypingInfo>> entries = map.entrySet();
                ArrayList<TypingInfo> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (Map.Entry<Long, TypingInfo> entry : entries) {
                    destination.add(entry.getValue());
                }
                return new TypingState(destination);
            }
            default: {
                StateHolder.UpdateBuilder updateBuilder = (StateHolder.UpdateBuilder) o;
                Intrinsics.checkNotNullParameter(updateBuilder, "$this$updateStateInRepositoryThread");
                updateBuilder.setTransform(new ExpireAgentUpdate(repository, agentId, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
