package chatsettings;

/**
 * Stand-in for the support-chat SDK's chat settings (the SDK is not served); a type only.
 */
public final class ChatSettings {
}
