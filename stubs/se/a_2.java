package se;

/**
 * Stand-in for the support-chat SDK's typing row (the SDK is not served), under the code's obfuscated name.
 */
public class a_2 extends q9.c_2 {
}
