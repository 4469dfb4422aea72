/*
 * Records an AdWebView's layout params, parent, child index and activity context, then detaches
 * its ad view from that parent and blocks its touches. Construction fails with OverlayException if
 * the parent is not a ViewGroup.
 */
package app.ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.mediation.AdWebView;

public final class WebViewPlaceholder {

	public final ViewGroup.LayoutParams layoutParams;

	public final ViewGroup parent;

	public final int index;

	public final Context context;


	public WebViewPlaceholder(AdWebView webView) throws OverlayException {
		layoutParams = webView.getLayoutParams();

		ViewParent adView = webView.getParent();
		context = webView.getActivityContext();

		if (adView != null && adView instanceof ViewGroup) {
			parent = (ViewGroup) adView;
			// The index must be read before removeView, since a detached view is no longer found
			// among the parent's children.
			index = parent.indexOfChild(webView.getAdView());
			parent.removeView(webView.getAdView());
			webView.setTouchBlocked(true);
		} else
			throw new OverlayException("Could not get the parent of the WebView for an overlay.");
	}
}
