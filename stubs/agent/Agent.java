package agent;

/**
 * Stand-in for the support-chat SDK's operator as the chat screen shows it (the SDK is not
 * served): id, name, photo url, whether the operator is in the chat, and the status.
 */
public final class Agent {
    public final String id;
    public final String name;
    public final String photo;
    public final boolean active;
    public final AgentStatus status;

    public Agent(String id, String name, String photo, boolean active, AgentStatus status) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.active = active;
        this.status = status;
    }
}
