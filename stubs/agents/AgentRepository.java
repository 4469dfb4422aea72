package agents;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import agent.Agent;
import agent.AgentStatus;

import app.session.SessionSource;

import entities.AgentEntity;

import observable.ObservableState;

/**
 * Stand-in for the support-chat SDK's operator store (the SDK is not served): the operators of the
 * chat as the agent frames tell them (id, name in the data of add and update, "online" or
 * "offline" in the data of a state frame), and the database whose operator table it writes.
 */
public class AgentRepository implements SessionSource {
    public final Database database;
    public final List<AgentEntity> stored = new ArrayList<>();
    private final ObservableState<List<Agent>> agents = new ObservableState<>(new ArrayList<>());

    public AgentRepository(Database database) {
        this.database = database;
    }

    public AgentRepository() {
        this.database = () -> stored::add;
    }

    public LiveData<List<Agent>> getAgents() {
        return agents;
    }

    public Agent find(String id) {
        for (Agent agent : agents.getValue()) {
            if (agent.id.equals(id)) {
                return agent;
            }
        }
        return null;
    }

    public void addAgent(String id, String name) {
        put(new Agent(id, name, "", true, AgentStatus.Online.INSTANCE));
    }

    public void updateAgent(String id, String name) {
        Agent old = find(id);
        put(new Agent(id, name, old == null ? "" : old.photo, true, old == null ? AgentStatus.Online.INSTANCE : old.status));
    }

    public void removeAgent(String id, String data) {
        List<Agent> list = new ArrayList<>(agents.getValue());
        list.removeIf(agent -> agent.id.equals(id));
        agents.setValue(list);
    }

    public void setAgentState(String id, String state) {
        Agent old = find(id);
        if (old != null) {
            put(new Agent(id, old.name, old.photo, old.active, AgentStatus.of(state)));
        }
    }

    private void put(Agent agent) {
        List<Agent> list = new ArrayList<>(agents.getValue());
        int index = list.indexOf(find(agent.id));
        if (index >= 0) {
            list.set(index, agent);
        } else {
            list.add(agent);
        }
        agents.setValue(list);
    }

    public interface Database {
        AgentDao agentDao();
    }

    public interface AgentDao {
        void insert(AgentEntity agent);
    }
}
