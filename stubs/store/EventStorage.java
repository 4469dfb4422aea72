package store;

/**
 * Stand-in for an event-transport library's event store (not served): drops old events.
 */
public interface EventStorage {
    int cleanUp();
}
