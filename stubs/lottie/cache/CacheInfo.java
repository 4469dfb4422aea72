package lottie.cache;

/**
 * Stand-in for an app-services SDK's library-version entry (not served); a type only.
 */
public abstract class CacheInfo {
}
