package x8;

/**
 * Stand-in for the support-chat SDK's preference storage (the SDK is not served), under the code's obfuscated name.
 */
public class b_2 {
    public static qa.k_2[] m;
    public a_2 a_5;
}
