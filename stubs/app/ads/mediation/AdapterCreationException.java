package app.ads.mediation;

/** Stand-in for Google Mobile Ads' internal failure to create an adapter (not served). */
public class AdapterCreationException extends Exception {

    public AdapterCreationException(Throwable cause) {
        super(cause);
    }
}
