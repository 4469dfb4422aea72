package app.chatstate;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for the support-chat SDK's chat state (the SDK is not served): whether the chat screen
 * is shown (isOnline; incoming messages are then read at once) and whether the chat socket is
 * connected.
 */
public final class ChatStateRepository {
    private volatile State state = new State(false);
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>(false);

    public State getState() {
        return state;
    }

    public void setOnline(boolean online) {
        state = new State(online);
    }

    public static final class State {
        public final boolean isOnline;

        public State(boolean isOnline) {
            this.isOnline = isOnline;
        }
    }
}
