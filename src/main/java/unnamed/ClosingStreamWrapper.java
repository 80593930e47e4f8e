/*
 * Forwards reads to a stream source and, on close, gives up that source's hold on a disk-cache
 * entry. The forwarding close runs on every call. The closed flag makes sure the entry's count
 * drops only once.
 */
package unnamed;

import java.io.IOException;

public final class ClosingStreamWrapper extends ForwardingSource {
    public boolean closed;
    public final StreamSource source;
    public final DiskCache cache;
    public final DiskCache.Entry entry;

    public ClosingStreamWrapper(StreamSource source, DiskCache cache, DiskCache.Entry entry) {
        super(source);
        this.source = source;
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (!this.closed) {
            this.closed = true;
            DiskCache cache = this.cache;
            DiskCache.Entry entry = this.entry;
            // Removes the entry once its last open source is closed and it is marked for removal.
            synchronized (cache) {
                // The decrement runs under the cache's lock. With two open sources the count goes
                // 2 to 1 to 0, and only the close that reaches 0 may remove an entry marked for
                // removal.
                int count = entry.openSourceCount - 1;
                entry.openSourceCount = count;
                if (count == 0 && entry.pendingRemoval) {
                    cache.removeEntry(entry);
                }
            }
        }
    }
}
