package u5;

/**
 * Stand-in for Play services' object-wrapper interface under the obfuscated name that
 * app/ads/mediation/AdEventDispatcher uses (Google Mobile Ads' copy, not served); a type only.
 */
public interface RemoteObject {
}
