package s9;

/**
 * Stand-in for the support-chat SDK's upload row (the SDK is not served), under the code's obfuscated name.
 */
public class a_2 extends q9.c_2 {
    public a_2(q9.f_2 entry) {
    }
}
