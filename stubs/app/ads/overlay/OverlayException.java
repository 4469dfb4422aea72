package app.ads.overlay;

/** Stand-in for Google Mobile Ads' internal overlay failure (not served). */
public class OverlayException extends Exception {

    public OverlayException(String message) {
        super(message);
    }
}
