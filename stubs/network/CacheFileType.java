package network;

/** Stand-in for an animation library's network cache file kinds (not served); compile-only. */
public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
