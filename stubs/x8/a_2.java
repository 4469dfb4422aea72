package x8;

/**
 * Stand-in for the support-chat SDK's stored preference (the SDK is not served), under the code's obfuscated name.
 */
public class a_2 {
    public Object b(Object storage, qa.k_2 property) {
        return null;
    }

    public void a(Object storage, qa.k_2 property, String value) {
    }
}
