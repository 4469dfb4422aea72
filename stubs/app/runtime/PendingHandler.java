package app.runtime;

import inject.ValueProvider;

/**
 * Stand-in for an app-services SDK's handler of a late-provided value (not served): told the
 * value's provider once it is set.
 */
public interface PendingHandler {

    void handle(ValueProvider provider);
}
