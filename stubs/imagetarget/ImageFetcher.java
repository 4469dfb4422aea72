package imagetarget;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the image loader's target (the loader, coil, needs an androidx newer than this
 * build can compile): told when a load starts, fails or succeeds.
 */
public interface ImageFetcher {
    default void onStart(Drawable placeholder) {
    }

    default void onError(Drawable error) {
    }

    default void onSuccess(Drawable result) {
    }
}
