package app.model;

/**
 * Stand-in for the support-chat SDK's chat list entry (the SDK is not served); a type only.
 */
public interface ChatEntry {
}
