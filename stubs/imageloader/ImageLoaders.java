package imageloader;

import android.content.Context;

/**
 * Stand-in for the image loader's shared instance.
 */
public final class ImageLoaders {
    private static final ImageLoader LOADER = new ImageLoader();

    private ImageLoaders() {
    }

    /**
     * The context is ignored; every call returns one shared loader.
     */
    public static ImageLoader get(Context context) {
        return LOADER;
    }

    public static ImageLoader imageLoader(Context context) {
        return LOADER;
    }
}
