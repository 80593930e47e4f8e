/*
 * A size-capped cache over a concurrent hash map. When the cap is reached it empties itself
 * completely instead of evicting single entries. put and putIfAbsent run the same
 * check-clear-insert sequence, and get reads straight through.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;

public final class BoundedCache<K, V> implements Serializable
{

    public final transient ConcurrentHashMap<K, V> cache;

    public final transient int maxSize;

    public BoundedCache(int initialCapacity, int maxSize) {
        this.cache = new ConcurrentHashMap<>(initialCapacity, 0.8f, 4);
        this.maxSize = maxSize;

    }

    public final V put(K key, V value) {
        if (cache.size() >= maxSize) {
            synchronized (this) {
                // The size is checked again under the lock so that only one of several threads
                // that saw a full map clears it. With maxSize 3 and 3 entries, the next put clears
                // the map and then inserts, leaving 1 entry. With maxSize 0, every put clears the
                // map first.
                if (cache.size() >= maxSize) {
                    cache.clear();
                }
            }
        }
        return (V) cache.put(key, value);
    }

    public final V putIfAbsent(K key, V value) {
        if (cache.size() >= maxSize) {
            synchronized (this) {
                if (cache.size() >= maxSize) {
                    cache.clear();
                }
            }
        }
        return (V) cache.putIfAbsent(key, value);
    }

    public final V get(Object key) {
        return cache.get(key);
    }
}
