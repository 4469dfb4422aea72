/*
 * Reads body bytes from a buffered source and copies each chunk into a cache body sink as it is
 * read, so the caller and the cache get the same bytes. The done flag ends the cache write once:
 * end of stream closes the cache body, while a read error or an early close aborts the cache
 * request.
 */
package cache;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import stream.BufferedDataSink;
import stream.BufferedDataSource;
import stream.DataBuffer;
import stream.DataSource;
import stream.StreamTimeout;

import util.StreamUtils;

public final class CacheWritingSource implements DataSource {
    /**
     * Set by whichever path first finishes or abandons the cache write, so close and abort never
     * both run.
     */
    public boolean done;
    public final BufferedDataSource source;
    public final CacheWriteRequest cacheRequest;
    public final BufferedDataSink cacheBody;

    @Override
    public StreamTimeout timeout() {
        return source.timeout();
    }

    public CacheWritingSource(BufferedDataSource source, CacheWriteRequest cacheRequest, BufferedDataSink cacheBody) {
        this.source = source;
        this.cacheRequest = cacheRequest;
        this.cacheBody = cacheBody;
    }

    @Override
    public void close() {
        // Draining goes through this object's own read, so reaching end of stream here sets done
        // and closes cacheBody. The entry is aborted only if discard returns false.
        if (!this.done && !StreamUtils.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.done = true;
            this.cacheRequest.abort();
        }

        source.close();
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");

            long bytesRead;
            try {
                // lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = source.read(sink, byteCount);
            } catch (IOException e) {
                if (!done) {
                    done = true;
                    cacheRequest.abort();
                }

                throw e;
            }

            if (bytesRead == -1L) {
                if (!done) {
                    done = true;
                    cacheBody.close();
                }

                return -1L;
            } else {
                // The new bytes sit at the tail of sink, so the copy starts at sink.size -
                // bytesRead. For example, a sink holding 120 bytes after a 20-byte read copies
                // offsets 100 to 119.
                sink.copyTo(cacheBody.buffer(), sink.size - bytesRead, bytesRead);
                cacheBody.emitBuffered();
                return bytesRead;
            }
        } catch (Throwable thrown) {
            // rethrows checked exceptions that read does not declare
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
