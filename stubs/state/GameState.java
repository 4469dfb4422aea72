package state;

import androidx.lifecycle.LiveData;

import app.media.MediaInfo;
import message.ImageInfo;

/**
 * Stand-in for the support-chat SDK's view model of a file message that app/databinding/
 * PlayerBinding binds (the SDK is not served; nothing creates one; not the game's ui.GameState):
 * the values it reads.
 */
public class GameState {
    public LiveData<Long> timestamp;
    public LiveData<MediaInfo> media;
    public LiveData<ImageInfo> imageInfo;
    public LiveData<Boolean> statusVisible;
    public LiveData<String> fileIcon;
}
