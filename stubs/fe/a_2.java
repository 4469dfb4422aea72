package fe;

/**
 * Stand-in for the support-chat SDK's chat event (the SDK is not served), under the code's obfuscated name.
 */
public class a_2 {
    public long b_4;
}
