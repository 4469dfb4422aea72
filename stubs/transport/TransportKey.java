package transport;

/**
 * Stand-in for an event-transport library's transport key (not served); a type only.
 */
public interface TransportKey {
}
