package imagerequest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imagetarget.ImageFetcher;

import transform.Transformation;

/**
 * Stand-in for the image loader's request builder under a second name; see ImageRequest.
 */
public final class LoadRequest {

    private LoadRequest() {
    }

    public static final class Builder {
        public final Context context;
        public Object data;
        public ImageFetcher target;
        public int placeholderResId;
        public Drawable placeholderDrawable;
        public int errorResId;
        public Drawable errorDrawable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder target(ImageView view) {
            target = ImageRequest.viewTarget(view);
            return this;
        }

        /**
         * The transformation is ignored, unlike coil, whose builder applies it to the loaded
         * image.
         */
        public Builder transformations(Transformation transformation) {
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(context, data, target, placeholderResId, placeholderDrawable, errorResId, errorDrawable);
        }
    }
}
