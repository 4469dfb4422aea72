package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal failure to show an ad (not served). */
public class AdShowException extends Exception {

    public AdShowException(String message) {
        super(message);
    }

    public AdShowException(Throwable cause) {
        super(cause);
    }
}
