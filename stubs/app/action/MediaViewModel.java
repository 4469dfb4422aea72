package app.action;

import androidx.lifecycle.MutableLiveData;

import agents.AgentRepository;

import app.gallery.ItemViewModel;
import app.media.state.MediaState;
import app.model.FileMessage;

/**
 * Stand-in for the support-chat SDK's view model of a file message that opens (the SDK is not
 * served): its loaded state.
 */
public final class MediaViewModel extends ItemViewModel<FileMessage> {
    public final MutableLiveData<MediaState> state = new MutableLiveData<>();

    public MediaViewModel(AgentRepository agentRepository) {
        super(agentRepository);
    }
}
