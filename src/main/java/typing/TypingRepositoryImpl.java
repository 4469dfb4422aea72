/*
 * Typing store built on StateHolder. Each add or remove call posts an update with no delay; the
 * update's builder receives a transform that edits the shared agentStates map and emits a new
 * state listing the map's entries. An add also registers a success callback that posts a delayed
 * expiry for that agent, so an entry that is not refreshed in time disappears on its own.
 */
package typing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Map;

import state.StateHolder;

import flow.StateFlow;

import kotlin.Unit;

import schedulers.SchedulerProvider;

public final class TypingRepositoryImpl extends StateHolder<TypingState> implements TypingStore {
    /**
     * In the shown code, every change to this map happens inside a posted transform; the emitted
     * states hold copies of its values, not the map itself.
     */
    public final Map<Long, TypingInfo> agentStates = new HashMap<>();

    public TypingRepositoryImpl(SchedulerProvider schedulers) {
        // Starts under the name Typing with an empty agent list.
        super(schedulers, "Typing", new TypingState(null, 1));
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
    }

    @Override
    public StateFlow<TypingState> getState() {
        return stateStore;
    }

    @Override
    public void addAgent(long id, String text) {
        final long agentId = id;
        final String insight = text;

        final class AddAgentAction extends Lambda implements Function1 {
            AddAgentAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                StateHolder.UpdateBuilder updateBuilder = (StateHolder.UpdateBuilder) o;
                Intrinsics.checkNotNullParameter(updateBuilder, "$this$updateStateInRepositoryThread");
                updateBuilder.setTransform(new AddAgentStateChange(TypingRepositoryImpl.this, agentId, insight));
                // Each add schedules its own expiry, so repeated adds queue several expiries; only
                // one that finds the entry older than 4900 removes it.
                updateBuilder.setOnSuccess(new ScheduleAgentExpiry(TypingRepositoryImpl.this, agentId));
                return Unit.INSTANCE;
            }
        }
        postUpdate(0L, new AddAgentAction());
    }

    @Override
    public void removeAgent(long id) {
        final long agentId = id;

        final class RemoveAgentAction extends Lambda  implements Function1 {
            RemoveAgentAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                StateHolder.UpdateBuilder updateBuilder = (StateHolder.UpdateBuilder) o;
                Intrinsics.checkNotNullParameter(updateBuilder, "$this$updateStateInRepositoryThread");
                updateBuilder.setTransform(new RemoveAgentStateChange(TypingRepositoryImpl.this, agentId));
                return Unit.INSTANCE;
            }
        }
        postUpdate(0L, new RemoveAgentAction());
    }
}
