package cache;

/** Stand-in for OkHttp's internal cache-write request (CacheWritingSource calls abort). */
public interface CacheWriteRequest {

    void abort();
}
