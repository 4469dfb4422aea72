package imagerequest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imagetarget.ImageFetcher;

import transform.Transformation;

/**
 * Stand-in for the image loader's request (the loader, coil, needs an androidx newer than this
 * build can compile): what to load (a drawable resource id or a url), where to show it, and the
 * placeholder and error drawables. The builders' fields are public, as the callers set them.
 */
public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final ImageFetcher target;
    public final int placeholderRes;
    public final Drawable placeholder;
    public final int errorRes;
    public final Drawable error;

    public ImageRequest(Context context, Object data, ImageFetcher target, int placeholderRes, Drawable placeholder,
            int errorRes, Drawable error) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.placeholderRes = placeholderRes;
        this.placeholder = placeholder;
        this.errorRes = errorRes;
        this.error = error;
    }

    public static ImageFetcher viewTarget(ImageView view) {
        return new ImageFetcher() {
            @Override
            public void onStart(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onError(Drawable error) {
                view.setImageDrawable(error);
            }

            @Override
            public void onSuccess(Drawable result) {
                view.setImageDrawable(result);
            }
        };
    }

    public static final class ImageRequestBuilder {
        public final Context context;
        public Object data;
        public ImageFetcher listener;
        public String memoryKey;
        public String diskKey;
        public Drawable fallback;
        public int placeholderRes;
        public Drawable placeholder;
        public int errorRes;
        public Drawable error;

        public ImageRequestBuilder(Context context) {
            this.context = context;
        }

        public ImageRequestBuilder target(ImageView view) {
            listener = viewTarget(view);
            return this;
        }

        public ImageRequestBuilder transformation(Transformation transformation) {
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(context, data, listener, placeholderRes, placeholder, errorRes, error);
        }
    }
}
