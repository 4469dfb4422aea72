package eventstore;

/**
 * Stand-in for an event-transport library's event store (not served): Mapper turns a query's
 * cursor into a value.
 */
public interface EventStore {

    interface Mapper {
        Object apply(Object value);
    }
}
