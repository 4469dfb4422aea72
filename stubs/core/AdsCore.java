package core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' internal core singleton (not served), with the image cache and
 * drawable maker that app/ads/overlay/BackgroundTask uses.
 */
public final class AdsCore {
    public static final AdsCore instance = new AdsCore();

    public final ImageCache imageCache = new ImageCache();
    public final Drawer drawer = new Drawer();

    private AdsCore() {
    }

    public static final class ImageCache {
        public final Map<String, Bitmap> memoryCache = new HashMap<>();
    }

    public static final class Drawer {

        public Drawable createDrawable(Activity activity, Bitmap bitmap, int width, int height) {
            return new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
        }
    }
}
