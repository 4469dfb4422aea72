/*
 * Wraps a delegate source so that closing it also gives back one open-source count on a cache
 * entry. The entry is removed once no sources stay open and a removal is pending.
 */
package cache;

import stream.DataSource;
import stream.ForwardingDataSource;

public final class CacheEditSink extends ForwardingDataSource {
    public boolean closed;
    public final DataSource entrySource;
    public final CacheStore.CacheEntry entry;

    @Override
    public void close() {
        super.close();
        // The closed flag keeps a repeated close from lowering openSourceCount twice. The delegate
        // is still closed on every call.
        if (!closed) {
            closed = true;
            // Holding the lock of entry.this$0 keeps the decrement, the removePending check and
            // removeEntry as one step for other code that locks the same object.
            synchronized (this.entry.this$0) {
                CacheStore.CacheEntry entry = this.entry;
                if (--entry.openSourceCount == 0 && entry.removePending) {
                    entry.this$0.removeEntry(entry);
                }
            }
        }

    }

    public CacheEditSink(CacheStore.CacheEntry entry, DataSource entrySource, DataSource delegate) {
        super(delegate);
        this.entry = entry;
        this.entrySource = entrySource;
    }
}
