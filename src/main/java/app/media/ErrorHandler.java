/*
 * Failure callback for one media path: the value it receives is ignored, and the repository's
 * cache entry for that path is set to an Error holding no error object.
 */
package app.media;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {

    public final MediaRepository repository;
    public final String path;

    public ErrorHandler(MediaRepository mediaRepository, String str) {
        super(1);
        this.repository = mediaRepository;
        this.path = str;
    }

    @Override
    public Object invoke(Object o) {
        this.repository.cache.postLiveDataValue(this.path, new MediaInfo.Error(null));
        return Unit.INSTANCE;
    }

}
