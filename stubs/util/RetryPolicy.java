package util;

/**
 * Stand-in for a support-chat SDK module taking a retry count (the SDK is not served).
 */
public final class RetryPolicy {
    public final int retries;

    public RetryPolicy(int retries) {
        this.retries = retries;
    }
}
