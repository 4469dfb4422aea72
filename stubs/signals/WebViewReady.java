package signals;

/**
 * Stand-in for Google Mobile Ads' internal ready signal-collection web view (not served); a type
 * only.
 */
public interface WebViewReady {
}
