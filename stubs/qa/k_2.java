package qa;

/**
 * Stand-in for the support-chat SDK's property reference (the SDK is not served), under the code's obfuscated name.
 */
public interface k_2 {
}
