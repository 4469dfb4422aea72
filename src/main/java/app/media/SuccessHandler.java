/*
 * Loading callback for one media path: a true value sets the path's cache entry to Loaded, while
 * false leaves the current state, such as Loading, unchanged.
 */
package app.media;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SuccessHandler extends Lambda implements Function1 {

    public final MediaRepository repository;
    public final String path;

    public SuccessHandler(MediaRepository mediaRepository, String str) {
        super(1);
        this.repository = mediaRepository;
        this.path = str;
    }

    @Override
    public Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            this.repository.cache.postLiveDataValue(this.path, MediaInfo.Loaded.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
