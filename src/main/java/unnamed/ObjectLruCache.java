package unnamed;

/**
 * Кеш, максимальный размер которого задается при конструировании.
 */
public final class ObjectLruCache extends BaseLruCache<CacheKeys.Key<Object>, Object> {

    /**
     * maxSize is passed unchanged to BaseLruCache.
     */
    public ObjectLruCache(int maxSize) {
        super(maxSize);
    }
}
