package mediation;

/**
 * Stand-in for a support-chat SDK module taking a limit (the SDK is not served).
 */
public final class ThrottledQueue {
    public final int limit;

    public ThrottledQueue(int limit) {
        this.limit = limit;
    }
}
