package util;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Stand-in for Google Mobile Ads' internal overlay touch tracker (not served), with what
 * app/ads/overlay/OverlayLayout sets and calls; it keeps the last touch.
 */
public final class OverlayTouchHandler {
    public final Context context;
    public String page;
    public String css;
    public String script;
    public MotionEvent lastTouch;

    public OverlayTouchHandler(Context context) {
        this.context = context;
    }

    public void handleTouch(MotionEvent event) {
        lastTouch = MotionEvent.obtain(event);
    }
}
