package fe;

/**
 * Stand-in for the support-chat SDK's chat message record (the SDK is not served), under the code's obfuscated name.
 */
public class b_2 {
    public Long h;
    public String c;
}
