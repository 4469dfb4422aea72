package image;

import androidx.lifecycle.MutableLiveData;

import agents.AgentRepository;

import app.gallery.ItemViewModel;
import app.model.FileMessage;

/**
 * Stand-in for the support-chat SDK's view model of an image message (the SDK is not served): the
 * message.
 */
public final class ImageViewModel extends ItemViewModel<FileMessage> {
    public final MutableLiveData<FileMessage> message = new MutableLiveData<>();

    public ImageViewModel(AgentRepository agentRepository) {
        super(agentRepository);
    }
}
