package agents;

import records.AgentRecord;

/**
 * Stand-in for the support-chat SDK's operator handler (the SDK is not served): its services give
 * the database that stores operators.
 */
public final class AgentHandler {
    public final Services services;

    public AgentHandler(Services services) {
        this.services = services;
    }

    public interface Services {
        AgentDatabase database();
    }

    public interface AgentDatabase {
        void insert(AgentRecord record);
    }
}
