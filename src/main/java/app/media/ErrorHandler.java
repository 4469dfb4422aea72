package app.media;

import ja.l_2;

import ka.i_2;

import y9.q_2;

public final class ErrorHandler extends i_2 implements l_2 {

    public final MediaRepository repository;
    public final String path;

    public ErrorHandler(MediaRepository mediaRepository, String str) {
        super(1);
        this.repository = mediaRepository;
        this.path = str;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is ignored. Every failure posts Error with null for this path.
        this.repository.cache.postLiveDataValue(this.path, new MediaInfo.Error(null));
        return q_2.a;
    }

}
