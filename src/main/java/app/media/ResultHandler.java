/*
 * Success callback for one media path. It takes the loaded Media and stores Expired in the path's
 * cache entry if that media has expired, or otherwise a Ready state wrapping it, so every observer
 * of loadMedia for the path sees the outcome.
 */
package app.media;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResultHandler extends Lambda implements Function1 {

    public final MediaRepository repository;
    public final String path;

    public ResultHandler(MediaRepository mediaRepository, String str) {
        super(1);
        this.repository = mediaRepository;
        this.path = str;
    }

    @Override
    public Object invoke(Object o) {
        Media media2 = (Media) o;
        if (media2.isExpired) {
            this.repository.cache.postLiveDataValue(this.path, MediaInfo.Expired.INSTANCE);
        } else {
            this.repository.cache.postLiveDataValue(this.path, new MediaInfo.Ready(media2));
        }
        return Unit.INSTANCE;
    }
}
