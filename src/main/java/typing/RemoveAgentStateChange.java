/*
 * State transform that deletes one agent's typing entry from the repository's map and returns a
 * copy of the state listing the entries that remain.
 */
package typing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class RemoveAgentStateChange extends Lambda  implements Function1 {
    public final long agentId;
    public final TypingRepositoryImpl repository;

    public RemoveAgentStateChange(TypingRepositoryImpl typingRepository, long id) {
        super(1);
        repository = typingRepository;
        agentId = id;
    }

    @Override
    public Object invoke(Object o) {
        TypingState state = (TypingState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // Removing an id that is not present changes nothing, but the state is still rebuilt from
        // the map as a new list detached from it.
        repository.agentStates.remove(agentId);
        Map<Long, TypingInfo> map = repository.agentStates;
        Set<Map.Entry<Long, TypingInfo>> entries = map.entrySet();
        ArrayList<TypingInfo> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<Long, TypingInfo> entry : entries) {
            destination.add(entry.getValue());
        }
        return state.copy(destination);
    }
}
