package profiles;

/** Stand-in for the support-chat SDK's operator profile (the SDK is not served). */
public final class Agent {
    public final String id;
    public final String name;
    public final String email;
    public final String phone;

    public Agent(String id, String name, String email, String phone) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }
}
