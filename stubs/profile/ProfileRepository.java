package profile;

/**
 * Stand-in for the support-chat SDK's visitor profile (the SDK is not served): the visitor's id,
 * which is the sender of the visitor's own messages, and the push token.
 */
public interface ProfileRepository {
    String getSenderId();

    boolean isOwnMessage(String from);

    void setPushToken(String token);
}
