package q9;

/**
 * Stand-in for the support-chat SDK's chat message entry (the SDK is not served), under the code's obfuscated name.
 */
public interface h_2 extends b_2 {
    String a();

    String b();
}
