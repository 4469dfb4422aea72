package app.media.state;

import app.media.Media;

/**
 * Stand-in for the support-chat SDK's state of a file the visitor opens (the SDK is not served):
 * loaded, with its media.
 */
public abstract class MediaState {

    public static final class Loaded extends MediaState {
        public final Media info;

        public Loaded(Media info) {
            this.info = info;
        }
    }
}
