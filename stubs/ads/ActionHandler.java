package ads;

/**
 * Stand-in for Google Mobile Ads' internal web-view initialisation callback (not served), which
 * app/socket/SocketHandlerHolder implements: the failure half.
 */
public interface ActionHandler {

    void onWebViewInitFailed(Throwable error);
}
