package q9;

/**
 * Stand-in for the support-chat SDK's chat list entry (the SDK is not served), under the code's obfuscated name.
 */
public interface b_2 {
}
