package utils;

import android.graphics.Path;
import android.graphics.PathMeasure;

/** Stand-in for an animation library's path helpers (not served); compile-only. */
public final class PathUtils {
    public static final PathMeasure pathMeasure = new PathMeasure();

    private PathUtils() {
    }

    public static void applyTrimPath(Path path, float start, float end, float offset) {
    }
}
