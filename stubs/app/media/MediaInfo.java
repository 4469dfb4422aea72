package app.media;

import app.media.state.MediaState;

/**
 * Stand-in for the support-chat SDK's state of a message's file (the SDK is not served): loading,
 * uploading, processing, ready with its media, expired, failed or in error.
 */
public abstract class MediaInfo extends MediaState {

    public static final class Loading extends MediaInfo {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Loaded extends MediaInfo {
        public static final Loaded INSTANCE = new Loaded();
    }

    public static final class Expired extends MediaInfo {
        public static final Expired INSTANCE = new Expired();
    }

    public static final class Uploading extends MediaInfo {
        public static final Uploading INSTANCE = new Uploading();
    }

    public static final class Processing extends MediaInfo {
        public static final Processing INSTANCE = new Processing();
    }

    public static final class Ready extends MediaInfo implements MediaState.Loaded {
        public final Media media;

        public Ready(Media media) {
            this.media = media;
        }

        @Override
        public Media getInfo() {
            return media;
        }
    }

    public static class Failed extends MediaInfo {
    }

    public static final class Error extends Failed {
        public final String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
