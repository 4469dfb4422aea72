package module;

/**
 * Stand-in for the support-chat SDK's network module (the SDK is not served); nothing is sent
 * through it here.
 */
public final class RequestFactory {
}
