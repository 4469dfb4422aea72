package q9;

/**
 * Stand-in for the support-chat SDK's upload entry (the SDK is not served), under the code's obfuscated name.
 */
public class f_2 implements b_2 {
    public f_2(Object file, Object state) {
    }
}
