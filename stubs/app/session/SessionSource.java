package app.session;

/**
 * Stand-in for the support-chat SDK's source of the data a list item shows (the SDK is not
 * served); the operator store is one.
 */
public interface SessionSource {
}
