package app.game;

import store.EventStorage;

import sync.CriticalGuard;

/**
 * Stand-in for an event-transport library's store clean-up step (not served).
 */
public final class StoreCleanupSection implements CriticalGuard.Section<Object> {
    public final EventStorage eventStore;

    public StoreCleanupSection(EventStorage eventStore) {
        this.eventStore = eventStore;
    }

    @Override
    public Object execute() {
        return eventStore.cleanUp();
    }
}
