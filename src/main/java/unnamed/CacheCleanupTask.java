/*
 * A named task that does upkeep on a CacheJournal while holding its lock. It trims the cache to
 * size, then rebuilds the journal when the cache asks for it. Each failure is recorded on the
 * cache as a flag instead of being thrown. Every path returns -1.
 */
package unnamed;

import java.io.IOException;

public final class CacheCleanupTask extends ScheduledTask {
    public final CacheJournal cache;

    @Override
    public final long computeDelay() {
        // Locking on the cache keeps its other locked users from changing its state during the
        // checks and the trim-and-rebuild steps.
        synchronized (this.cache) {
            if (!this.cache.initialized || this.cache.closed) {
                return -1;
            }
            try {
                // A failed trim only sets journalFailed, so the rebuild step below still runs.
                this.cache.trimToSize();
            } catch (IOException e) {
                this.cache.journalFailed = true;
            }
            try {
                if (this.cache.shouldRebuild()) {
                    this.cache.rebuildJournal();
                    // A fresh journal has no redundant entries, so the counter that feeds
                    // shouldRebuild starts again at zero.
                    this.cache.redundantOpCount = 0;
                }
            } catch (IOException e2) {
                this.cache.cacheFailed = true;
                // After a failed rebuild, journal writes go to a buffered NullSink and are
                // discarded, and cacheFailed records the failure.
                this.cache.journalWriter = SerializationUtilsKt2.buffer(new NullSink());
            }
            return -1;
        }
    }

    public CacheCleanupTask(CacheJournal cache, String name) {
        super(name, true);
        this.cache = cache;
    }
}
