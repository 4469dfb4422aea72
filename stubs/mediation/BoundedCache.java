package mediation;

/**
 * Stand-in for a support-chat SDK module taking a size (the SDK is not served).
 */
public final class BoundedCache {
    public final int size;

    public BoundedCache(int size) {
        this.size = size;
    }
}
