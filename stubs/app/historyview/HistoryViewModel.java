package app.historyview;

import androidx.lifecycle.ViewModel;

import app.history.HistoryRepository;

/**
 * Stand-in for a support-chat SDK view model that its generated factory builds (the SDK is not
 * served): the history.
 */
public final class HistoryViewModel extends ViewModel {
    public final HistoryRepository historyRepository;

    public HistoryViewModel(HistoryRepository historyRepository) {
        this.historyRepository = historyRepository;
    }
}
