package k9;

/**
 * Stand-in for the support-chat SDK's empty LiveData (the SDK is not served), under the code's obfuscated name.
 */
public class a_2<T> {
}
