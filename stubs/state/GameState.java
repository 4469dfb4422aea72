package state;

import agents.AgentRepository;

import app.action.MediaViewModel;
import app.media.MediaSource;

/**
 * Stand-in for the support-chat SDK's view model of a file message that app/databinding/
 * PlayerBinding binds (the SDK is not served; not the game's ui.GameState): the file message's
 * view model under this name.
 */
public class GameState extends MediaViewModel {

    public GameState(AgentRepository agentRepository, MediaSource mediaSource) {
        super(agentRepository, mediaSource);
    }
}
