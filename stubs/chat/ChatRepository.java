package chat;

/**
 * Stand-in for the support-chat SDK's chat repository (the SDK is not served); a type only.
 */
public interface ChatRepository {
}
