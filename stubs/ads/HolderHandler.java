package ads;

/**
 * Stand-in for Google Mobile Ads' internal web-view initialisation callback (not served), which
 * app/socket/SocketHandlerHolder implements: the success half.
 */
public interface HolderHandler {

    void onWebViewReady(Object webView);
}
