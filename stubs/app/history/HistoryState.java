package app.history;

import java.util.Collections;
import java.util.List;

import message.HistoryMessage;

/**
 * Stand-in for the support-chat SDK's history state (the SDK is not served): the messages by start
 * time, the start time read up to, and whether an unread message came.
 */
public final class HistoryState {
    public final List<HistoryMessage> messages;
    public final long lastReadTime;
    public final boolean hasUnread;

    public HistoryState(List<HistoryMessage> messages, long lastReadTime, boolean hasUnread) {
        this.messages = Collections.unmodifiableList(messages);
        this.lastReadTime = lastReadTime;
        this.hasUnread = hasUnread;
    }
}
