package card;

import androidx.lifecycle.LiveData;

import app.media.MediaInfo;
import message.ImageInfo;

/**
 * Stand-in for the support-chat SDK's view model of an image message that app/databinding/
 * CardBinding binds (the SDK is not served; nothing creates one): the values it reads.
 */
public class CardViewModel {
    public LiveData<Long> timestamp;
    public LiveData<MediaInfo> media;
    public LiveData<ImageInfo> imageInfo;
    public LiveData<Boolean> statusVisible;
}
