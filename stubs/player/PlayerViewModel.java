package player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import agents.AgentRepository;

import app.gallery.ItemViewModel;
import app.model.TextMessage;

/**
 * Stand-in for the support-chat SDK's view model of an operator's text message (the SDK is not
 * served): the text, the time, the operator's name and photo.
 */
public final class PlayerViewModel extends ItemViewModel<TextMessage> {
    public final MutableLiveData<TextMessage> message = new MutableLiveData<>();
    public final LiveData<Long> timestamp = Transformations.map(message, value -> value.timestamp);
    public final LiveData<String> title = Transformations.map(message, value -> value.data);
    public final LiveData<Boolean> statusVisible = Transformations.map(message, value -> true);
    public final LiveData<String> avatar = Transformations.map(message, value -> value.agentPhoto);
    public final LiveData<String> agentName = Transformations.map(message, value -> value.agentName);
    public final LiveData<Boolean> avatarVisible = Transformations.map(message, value -> true);

    public PlayerViewModel(AgentRepository agentRepository) {
        super(agentRepository);
    }
}
