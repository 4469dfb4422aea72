package message;

/**
 * Stand-in for the support-chat SDK's status of a message the visitor sends (the SDK is not
 * served): Sending, then Sent or Failed, each an ImageInfo that the status icon shows.
 */
public final class MessageStatus {

    private MessageStatus() {
    }

    public static final class Sending extends ImageInfo.MessageStatus {
        public static final Sending INSTANCE = new Sending();

        private Sending() {
        }
    }

    public static final class Sent extends ImageInfo.Sent {
        public static final Sent INSTANCE = new Sent();

        private Sent() {
        }
    }

    public static final class Failed extends ImageInfo.Error {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }
    }
}
