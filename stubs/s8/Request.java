package s8;

/**
 * Stand-in for a type of the engine whose listeners app/ads/mediation/AdEventDispatcher notifies
 * (an unidentified library, not served); a type only.
 */
public interface Request {
}
