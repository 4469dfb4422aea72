package tasks;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' internal main-thread hand-over of an overlay image (not served);
 * the ad overlay that would show it is not in this build.
 */
public final class DrawableResult implements Runnable {
    public final Object source;
    public final Drawable drawable;

    public DrawableResult(Object source, Drawable drawable) {
        this.source = source;
        this.drawable = drawable;
    }

    @Override
    public void run() {
    }
}
