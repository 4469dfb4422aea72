package app.history;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

import message.HistoryMessage;
import message.ImageInfo;

import observable.ObservableState;

import prefs.PreferenceStorage;

import profile.ProfileRepository;

import schedulers.SchedulerProvider;

/**
 * Stand-in for the support-chat SDK's chat history (the SDK is not served), kept in memory: a
 * message replaces the one with the same id, the list stays in start-time order.
 */
public final class HistoryStore implements HistoryRepository {
    public final PreferenceStorage storage;
    public final ProfileRepository profileRepository;
    private final ObservableState<HistoryState> state =
            new ObservableState<>(new HistoryState(new ArrayList<>(), 0L, false));

    public HistoryStore(SchedulerProvider schedulers, PreferenceStorage storage, ProfileRepository profileRepository) {
        this.storage = storage;
        this.profileRepository = profileRepository;
    }

    @Override
    public synchronized void insertMessage(HistoryMessage message) {
        HistoryState current = getCurrentState();
        List<HistoryMessage> messages = new ArrayList<>(current.messages);
        messages.removeIf(old -> old.id != null && old.id.equals(message.id));
        int index = messages.size();
        while (index > 0 && messages.get(index - 1).start > message.start) {
            index--;
        }
        messages.add(index, message);
        state.setValue(new HistoryState(messages, current.lastReadTime, current.hasUnread));
    }

    @Override
    public synchronized void markReadUpTo(long time) {
        HistoryState current = getCurrentState();
        state.setValue(new HistoryState(current.messages, Math.max(current.lastReadTime, time), false));
    }

    @Override
    public synchronized void setUnread(boolean unread) {
        HistoryState current = getCurrentState();
        state.setValue(new HistoryState(current.messages, current.lastReadTime, unread));
    }

    @Override
    public void addTextMessage(String text) {
        long now = System.currentTimeMillis() / 1000;
        insertMessage(new HistoryMessage(now + ".0", "text/plain", "", text, ImageInfo.Empty.EMPTY));
    }

    @Override
    public synchronized HistoryState getCurrentState() {
        return state.getValue();
    }

    @Override
    public LiveData<HistoryState> getState() {
        return state;
    }
}
