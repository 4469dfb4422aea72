package ad;

/**
 * Stand-in for the support-chat SDK's pending uploads (the SDK is not served), under the code's obfuscated name.
 */
public class b_2 {

    public static class c_2 {
        public Long b_4;
        public Object c;
        public Object d;
    }
}
