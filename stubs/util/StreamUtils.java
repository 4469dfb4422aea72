package util;

import java.util.concurrent.TimeUnit;

import stream.DataSource;

/**
 * Stand-in for OkHttp's internal stream helper, under the name cache/CacheWritingSource uses.
 * Nothing in this build reaches it.
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    /** Reads the source to its end within the time given; this stand-in cannot, and says so. */
    public static boolean discard(DataSource source, int timeout, TimeUnit unit) {
        return false;
    }
}
