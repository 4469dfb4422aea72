package http;

/**
 * Stand-in for OkHttp's response, with the members cache/CacheStrategy uses; the static header(...)
 * keeps the shape of the Kotlin default-argument bridge that the decompiled code calls (bit 1 of
 * mask set: defaultValue takes its default, null).
 */
public abstract class HttpResponse {
    public int code;

    public abstract CacheControl cacheControl();

    public abstract String header(String name);

    public static String header(HttpResponse response, String name, String defaultValue, int mask) {
        String value = response.header(name);
        if (value != null) {
            return value;
        }
        return (mask & 2) != 0 ? null : defaultValue;
    }
}
