package entities;

/**
 * Stand-in for the support-chat SDK's stored operator row (the SDK is not served).
 */
public final class AgentEntity {
    public final long id;
    public final String name;
    public final String details;
    public final String extra;

    public AgentEntity(long id, String name, String details, String extra) {
        this.id = id;
        this.name = name;
        this.details = details;
        this.extra = extra;
    }
}
