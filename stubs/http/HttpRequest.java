package http;

/** Stand-in for OkHttp's request, with the member cache/CacheStrategy calls. */
public abstract class HttpRequest {

    public abstract CacheControl cacheControl();
}
