/*
 * Holds one process-wide ConcurrentHashMap, created when the class loads, for callers to share as
 * a cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public static final ConcurrentHashMap cache;

    static {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        cache = concurrentHashMap;
    }
}
