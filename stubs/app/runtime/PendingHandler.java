package app.runtime;

/**
 * Stand-in for an app-services SDK's handler of a late-provided value (not served).
 */
public interface PendingHandler {
}
