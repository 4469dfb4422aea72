package chat;

/** Stand-in for the support-chat SDK's chat message (the SDK is not served). */
public class ChatMessage {
}
