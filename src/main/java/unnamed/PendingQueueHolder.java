/*
 * Holds one thread-safe, unbounded queue of PendingEntry objects that starts empty and is exposed
 * directly.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingQueueHolder {
    public final ConcurrentLinkedQueue<PendingEntry> pending;

    public PendingQueueHolder() {
        this.pending = new ConcurrentLinkedQueue<PendingEntry>();
    }
}
