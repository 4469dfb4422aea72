package records;

/** Stand-in for the support-chat SDK's stored operator row (the SDK is not served). */
public final class AgentRecord {
    public final long id;
    public final String name;
    public final String email;
    public final String phone;

    public AgentRecord(long id, String name, String email, String phone) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }
}
