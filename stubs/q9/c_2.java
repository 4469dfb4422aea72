package q9;

/**
 * Stand-in for the support-chat SDK's chat list row (the SDK is not served), under the code's obfuscated name.
 */
public class c_2 {
}
