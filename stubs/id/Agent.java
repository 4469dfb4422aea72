package id;

/**
 * Stand-in for the support-chat SDK's operator (the SDK is not served).
 */
public final class Agent {
    public final String id;
    public final String name;
    public final String details;
    public final String extra;

    public Agent(String id, String name, String details, String extra) {
        this.id = id;
        this.name = name;
        this.details = details;
        this.extra = extra;
    }
}
