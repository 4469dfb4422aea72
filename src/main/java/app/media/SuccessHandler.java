package app.media;

import ja.l_2;

import ka.i_2;

import y9.q_2;

public final class SuccessHandler extends i_2 implements l_2 {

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
        // Only true moves the path to Loaded. False leaves the cached state as it was.
        if (bool.booleanValue()) {
            this.repository.cache.postLiveDataValue(this.path, MediaInfo.Loaded.INSTANCE);
        }
        return q_2.a;
    }
}
