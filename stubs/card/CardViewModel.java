package card;

import agents.AgentRepository;

import app.action.MediaViewModel;
import app.media.MediaSource;

/**
 * Stand-in for the support-chat SDK's view model of an image message that app/databinding/
 * CardBinding binds (the SDK is not served): the file message's view model under this name.
 */
public class CardViewModel extends MediaViewModel {

    public CardViewModel(AgentRepository agentRepository, MediaSource mediaSource) {
        super(agentRepository, mediaSource);
    }
}
