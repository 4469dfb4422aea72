package o8;

/**
 * Stand-in for the support-chat SDK's logger (the SDK is not served), under the code's obfuscated name.
 */
public class b_2 {
    public static final b_2 a = new b_2();

    public void a(Throwable error, String message) {
    }
}
