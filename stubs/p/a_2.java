package p;

/**
 * Stand-in for the support-chat SDK's value mapper (the SDK is not served), under the code's
 * obfuscated name.
 */
public interface a_2 {
    Object a(Object value);
}
