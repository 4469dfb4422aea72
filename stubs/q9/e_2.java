package q9;

/**
 * Stand-in for the support-chat SDK's message status (the SDK is not served), under the code's obfuscated name.
 */
public class e_2 {

    public static final class d_2 extends e_2 {
        public static final d_2 a = new d_2();
    }
}
