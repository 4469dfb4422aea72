/*
 * Holds a request and its response, and decides through isCacheable whether a response may be
 * stored. The decision rests on the status code and on the no-store flags of both sides'
 * cache-control.
 */
package cache;

import kotlin.jvm.internal.Intrinsics;

import http.HttpRequest;
import http.HttpResponse;

public final class CacheStrategy {
    public final HttpRequest request;
    public final HttpResponse response;

    public static final boolean isCacheable(HttpResponse response, HttpRequest request) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(request, "request");
        // Any code not listed, such as 206 or 500, returns false at once. The listed codes fall
        // through to the no-store check.
        switch (response.code) {
            case 200:
            case 410:
            case 414:
            case 501:
            case 203:
            case 204:
            case 300:
            case 301:
            case 308:
            case 404:
            case 405:
                break;
            case 302:
            case 307:
                // these need an expiry or an explicit cache-control to be cached
                if (HttpResponse.header(response, "Expires", null, 2) == null && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
                    return false;
                }
                break;
            default:
                return false;
        }

        // A no-store on either the request or the response blocks caching, even for codes accepted
        // above.
        return !response.cacheControl().noStore && !request.cacheControl().noStore;
    }

    public CacheStrategy(HttpRequest request, HttpResponse response) {
        this.request = request;
        this.response = response;
    }
}
