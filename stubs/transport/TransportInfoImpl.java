/*
 * Holds a transport context value; build here accepts an unset name or priority, which the
 * library's builder rejects.
 */
package transport;

import priority.PriorityValues;

/**
 * Stand-in for an event-transport library's transport context value (not served).
 */
public final class TransportInfoImpl extends TransportInfo {
    public final String name;
    public final PriorityValues priority;
    public final byte[] payload;

    TransportInfoImpl(String name, PriorityValues priority, byte[] payload) {
        this.name = name;
        this.priority = priority;
        this.payload = payload;
    }

    public static final class Builder extends TransportInfo.Builder {
        public String name;
        public PriorityValues priority;
        public byte[] payload;

        @Override
        public TransportInfo.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public TransportInfo.Builder setPriority(PriorityValues priority) {
            this.priority = priority;
            return this;
        }

        public TransportInfo build() {
            return new TransportInfoImpl(name, priority, payload);
        }
    }
}
