package loader;

import android.content.Context;

/**
 * Stand-in for the image loader's shared instance under a second name.
 */
public final class ImageLoaders {
    private static final ImageLoader LOADER = new ImageLoader();

    private ImageLoaders() {
    }

    public static ImageLoader get(Context context) {
        return LOADER;
    }
}
