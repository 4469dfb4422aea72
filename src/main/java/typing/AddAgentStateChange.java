/*
 * State transform that records or refreshes one agent's typing entry in the repository's map and
 * returns a new state listing every current entry.
 */
package typing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class AddAgentStateChange extends Lambda implements Function1 {
    public final long agentId;
    public final String insight;
    public final TypingRepositoryImpl repository;

    public AddAgentStateChange(TypingRepositoryImpl typingRepository, long id, String text) {
        super(1);
        repository = typingRepository;
        agentId = id;
        insight = text;
    }

    @Override
    public Object invoke(Object o) {
        TypingState state = (TypingState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // Putting under an existing id replaces the entry, which restarts its timestamp for the
        // expiry check.
        repository.agentStates.put(agentId, new TypingInfo(agentId, System.currentTimeMillis(), insight));
        Map<Long, TypingInfo> map  = repository.agentStates;
        Set<Map.Entry<Long, TypingInfo>> entries = map.entrySet();
        // A fresh list is built from the map values so the returned state does not share the
        // mutable map; its order follows HashMap iteration.
        ArrayList<TypingInfo> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<Long, TypingInfo> entry : entries) {
            destination.add(entry.getValue());
        }
        return state.copy(destination);
    }
}
