package lottie.cache;

/**
 * Stand-in for an app-services SDK's library-version value (not served): a name and a version.
 */
public final class NetworkCache extends CacheInfo {
    public final String name;
    public final String version;

    public NetworkCache(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
