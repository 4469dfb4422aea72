package kd;

/**
 * Stand-in for the support-chat SDK's media loader (the SDK is not served), under the code's obfuscated name.
 */
public class b_2 {
    public Source i;

    public interface Source {
        Object c(String url);
    }
}
