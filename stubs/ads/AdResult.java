package ads;

/** Stand-in for Google Mobile Ads' internal mediation result (not served); a type only. */
public final class AdResult {
}
