package ld;

import okhttp3.MediaType;

/** Name that app/util/StreamRequestBody uses for OkHttp's MediaType: holds one. */
public final class z_2 {
    public final MediaType mediaType;

    public z_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
