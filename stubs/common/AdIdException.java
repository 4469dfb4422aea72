package common;

/** Stand-in for Play services' failure to reach the advertising-id service (not served). */
public class AdIdException extends Exception {

    public AdIdException(String message) {
        super(message);
    }
}
