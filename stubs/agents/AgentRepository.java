package agents;

import entities.AgentEntity;

/**
 * Stand-in for the support-chat SDK's operator store (the SDK is not served): the database whose
 * operator table it writes.
 */
public final class AgentRepository {
    public final Database database;

    public AgentRepository(Database database) {
        this.database = database;
    }

    public interface Database {
        AgentDao agentDao();
    }

    public interface AgentDao {
        void insert(AgentEntity agent);
    }
}
