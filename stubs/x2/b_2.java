package x2;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the image loader's target under its shrunk names (f = onStart, j = onSuccess,
 * l = onError); see imagetarget.ImageFetcher.
 */
public interface b_2 extends imagetarget.ImageFetcher {
    void f(Drawable placeholder);

    void j(Drawable result);

    void l(Drawable error);

    @Override
    default void onStart(Drawable placeholder) {
        f(placeholder);
    }

    @Override
    default void onSuccess(Drawable result) {
        j(result);
    }

    @Override
    default void onError(Drawable error) {
        l(error);
    }
}
