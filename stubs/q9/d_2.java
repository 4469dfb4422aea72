package q9;

/**
 * Stand-in for the support-chat SDK's client message (the SDK is not served), under the code's obfuscated name.
 */
public class d_2 extends g_2 {
    public d_2(fe.b_2 message, e_2 status) {
    }
}
