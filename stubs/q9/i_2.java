package q9;

/**
 * Stand-in for the support-chat SDK's event entry (the SDK is not served), under the code's obfuscated name.
 */
public class i_2 implements b_2 {
    public i_2(fe.a_2 event, e_2 status) {
    }
}
