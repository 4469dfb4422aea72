package q9;

/**
 * Stand-in for the support-chat SDK's agent message (the SDK is not served), under the code's obfuscated name.
 */
public class a_2 extends g_2 {
    public a_2(fe.b_2 message, e_2 status) {
    }
}
