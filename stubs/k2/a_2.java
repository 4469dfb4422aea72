package k2;

/**
 * Stand-in for the support-chat SDK's agent record (the SDK is not served), under the code's obfuscated name.
 */
public class a_2 {
    public long e;
}
