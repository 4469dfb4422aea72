package app.request;

import app.media.MediaRepository;

/**
 * Stand-in for the support-chat SDK's request that signs a media service link (the SDK is not
 * served); compile-only, see app.api.MediaApi.
 */
public final class MediaRequest {
    public final MediaRepository repository;
    public final String path;

    public MediaRequest(MediaRepository repository, String path) {
        this.repository = repository;
        this.path = path;
    }
}
