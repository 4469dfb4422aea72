package transport;

import priority.PriorityValues;

/**
 * Stand-in for an event-transport library's transport context (not served): a backend name, a
 * priority and an optional payload.
 */
public abstract class TransportInfo {

    public static Builder builder() {
        return new TransportInfoImpl.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setPriority(PriorityValues priority);
    }
}
