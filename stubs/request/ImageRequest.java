package request;

import android.content.Context;

import imagetarget.ImageFetcher;

/**
 * Stand-in for the image loader's request builder under a third name; see
 * imagerequest.ImageRequest. The resolved* fields are the loader's own and are not used.
 */
public final class ImageRequest {

    private ImageRequest() {
    }

    public static final class Builder {
        public final Context context;
        public Object data;
        public ImageFetcher target;
        public Object resolvedLifecycle;
        public Object resolvedSizeResolver;
        public Object resolvedScale;

        public Builder(Context context) {
            this.context = context;
        }

        public imagerequest.ImageRequest build() {
            return new imagerequest.ImageRequest(context, data, target, 0, null, 0, null);
        }
    }
}
