/*
 * Contract for watching typing state and adding or removing agents by id.
 */
package typing;

import flow.StateFlow;

public interface TypingStore {
    StateFlow<TypingState> getState();

    void addAgent(long agentId, String insight);

    void removeAgent(long agentId);
}
