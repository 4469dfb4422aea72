package app.action;

import android.webkit.MimeTypeMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import agents.AgentRepository;

import app.gallery.ItemViewModel;
import app.media.MediaInfo;
import app.media.MediaSource;
import app.media.state.MediaState;
import app.model.FileMessage;

import message.ImageInfo;

/**
 * Stand-in for the support-chat SDK's view model of a file message (the SDK is not served): the
 * message is its data; its time and sending status; its file as the media source loads it from the
 * link (the state that app/action/MessageViewHolder opens is the same), and the file's MIME type,
 * for its icon. app/databinding/CardBinding binds it as card.CardViewModel, PlayerBinding as
 * state.GameState.
 */
public class MediaViewModel extends ItemViewModel<FileMessage> {
    public final LiveData<Long> timestamp = Transformations.map(data, value -> value.timestamp);
    public final LiveData<ImageInfo> imageInfo = Transformations.map(data, value -> value.status);
    /** The rows' label; nothing in the chat tells when it shows, so it stays hidden. */
    public LiveData<Boolean> statusVisible;
    public final LiveData<MediaInfo> media;
    public final LiveData<MediaState> state;
    public final LiveData<String> fileIcon = Transformations.map(data,
            value -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(value.data)));

    @SuppressWarnings("unchecked")
    public MediaViewModel(AgentRepository agentRepository, MediaSource mediaSource) {
        super(agentRepository);
        media = Transformations.switchMap(data, value -> mediaSource.loadMedia(value.data));
        state = (LiveData<MediaState>) (LiveData<?>) media;
    }
}
