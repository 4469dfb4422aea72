package providers;

import app.runtime.PendingHandler;

import inject.ValueProvider;

/**
 * Stand-in for an app-services SDK's provider whose value comes later (not served): the value's
 * provider once set, and the handler waiting for it.
 */
public final class OptionalValueProvider {
    public ValueProvider delegate = EmptyProvider.INSTANCE;
    public PendingHandler handler;
}
