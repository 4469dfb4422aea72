package message;

/**
 * Stand-in for the support-chat SDK's message status (the SDK is not served): Empty for messages
 * that have none, MessageStatus while a message is being sent, then Sent, Delivered or Error.
 */
public abstract class ImageInfo {

    public static final class Empty extends ImageInfo {
        public static final Empty EMPTY = new Empty();

        private Empty() {
        }
    }

    public static class MessageStatus extends ImageInfo {
        public static final MessageStatus DEFAULT = new MessageStatus();
    }

    public static class Sent extends ImageInfo {
    }

    public static class Delivered extends ImageInfo {
    }

    public static class Error extends ImageInfo {
    }
}
