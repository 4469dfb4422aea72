package app.response;

import app.media.MediaRepository;

/**
 * Stand-in for the support-chat SDK's mapping of a media service answer (the SDK is not served);
 * compile-only, see app.api.MediaApi.
 */
public final class MediaResponseHandler {
    public final MediaRepository repository;
    public final String path;

    public MediaResponseHandler(MediaRepository repository, String path) {
        this.repository = repository;
        this.path = path;
    }
}
