package app.history;

import androidx.lifecycle.LiveData;

import message.HistoryMessage;

/**
 * Stand-in for the support-chat SDK's chat history (the SDK is not served).
 */
public interface HistoryRepository {
    void insertMessage(HistoryMessage message);

    void markReadUpTo(long time);

    void setUnread(boolean unread);

    void addTextMessage(String text);

    HistoryState getCurrentState();

    LiveData<HistoryState> getState();
}
