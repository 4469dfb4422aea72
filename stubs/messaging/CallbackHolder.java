package messaging;

/** Stand-in for Firebase Cloud Messaging's internal callback holder (not in the build). */
public final class CallbackHolder {

    private CallbackHolder() {
    }

    public interface Listener {

        void notifyListener();
    }
}
