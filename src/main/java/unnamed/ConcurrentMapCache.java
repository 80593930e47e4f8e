/*
 * Cache that looks up values in a map held in a volatile field, so a read needs no lock and sees
 * the map most recently stored there.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ConcurrentMapCache<K, V> {
    private volatile Object current = Initializers2.EMPTY;

    static {
        AtomicReferenceFieldUpdater.newUpdater(ConcurrentMapCache.class, Object.class, "current");
    }

    public final V get(K k) {
        // A null key is rejected before the map is touched.
        Intrinsics.checkNotNullParameter(k, "key");
        return (V) ((Map) this.current).get(k);
    }
}
