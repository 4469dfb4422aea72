package app.media.state;

import app.media.Media;

/**
 * Stand-in for the support-chat SDK's state of a file message's file (the SDK is not served),
 * under the name app/action/MessageViewHolder reads it by: app.media.MediaInfo is one, and its
 * Ready state is the Loaded one here, with the media as its info.
 */
public abstract class MediaState {

    public interface Loaded {
        Media getInfo();
    }
}
