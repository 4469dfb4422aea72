package yc;

/**
 * Stand-in for the support-chat SDK's string helpers (the SDK is not served), under the code's obfuscated name.
 */
public final class k_2 {
    private k_2() {
    }

    public static boolean x(String text) {
        return text == null || text.trim().isEmpty();
    }
}
