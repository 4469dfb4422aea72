package q9;

/**
 * Stand-in for the support-chat SDK's agent entry (the SDK is not served), under the code's obfuscated name.
 */
public class j_2 implements b_2 {
    public j_2(k2.a_2 agent, e_2 status) {
    }
}
