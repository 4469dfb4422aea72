package app.ads.mediation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Stand-in for Google Mobile Ads' internal ad web view (not served), with the members
 * app/ads/overlay/WebViewPlaceholder calls.
 */
public interface AdWebView {

    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    Context getActivityContext();

    View getAdView();

    void setTouchBlocked(boolean blocked);
}
