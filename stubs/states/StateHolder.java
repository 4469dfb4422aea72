package states;

import signals.Signal;

/**
 * Stand-in for the support-chat SDK's state holder (the SDK is not served): the signal channel and
 * the manager that app/runtime/DispatchTask uses.
 */
public final class StateHolder {
    public final Events events;
    public final Manager manager;

    public StateHolder(Events events, Manager manager) {
        this.events = events;
        this.manager = manager;
    }

    public interface Events {
        void send(Signal signal);
    }

    public interface Manager {
        void flush();
    }
}
