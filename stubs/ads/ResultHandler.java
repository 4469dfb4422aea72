package ads;

/** Stand-in for Google Mobile Ads' internal result marker (not served); a type only. */
public interface ResultHandler {
}
