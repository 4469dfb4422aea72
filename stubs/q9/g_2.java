package q9;

/**
 * Stand-in for the support-chat SDK's chat message item (the SDK is not served), under the code's obfuscated name.
 */
public abstract class g_2 implements h_2 {
    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }
}
