/*
 * A RelativeLayout that passes every intercepted touch event to an OverlayTouchHandler built with
 * the page, css and script strings. It never intercepts, so child views still receive every event.
 */
package app.ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import util.OverlayTouchHandler;

public final class OverlayLayout extends RelativeLayout {
	public final OverlayTouchHandler handler;

	/**
	 * When true, intercepted events are no longer passed to the handler.
	 */
	public boolean blockTouch;


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!blockTouch)
			handler.handleTouch(ev);

		return false;
	}


	public OverlayLayout(Context context, String page, String css, String script) {
		super(context);

		var touchHandler = new OverlayTouchHandler(context);
		touchHandler.page = page;
		handler = touchHandler;
		handler.css = css;
		handler.script = script;
	}
}
