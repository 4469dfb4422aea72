package app.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import agents.AgentRepository;

import app.gallery.ItemViewModel;
import app.model.ClientMessage;

import message.ImageInfo;

/**
 * Stand-in for the support-chat SDK's view model of the visitor's text message (the SDK is not
 * served): the text, its status, the time.
 */
public final class ChatViewModel extends ItemViewModel<ClientMessage> {
    public final MutableLiveData<ClientMessage> message = new MutableLiveData<>();
    public final LiveData<String> name = Transformations.map(message, value -> value.data);
    public final LiveData<ImageInfo> avatar = Transformations.map(message, value -> value.status);
    public final LiveData<Long> timestamp = Transformations.map(message, value -> value.timestamp);
    public final LiveData<Boolean> isOnline = new MutableLiveData<>(false);

    public ChatViewModel(AgentRepository agentRepository) {
        super(agentRepository);
    }
}
