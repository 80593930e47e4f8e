/*
 * Keeps bitmaps in a size-bounded LRU map keyed by MemoryCache$Key and sends bitmaps too large for
 * that map to a separate fallback cache. Each public method is synchronized on the instance, so
 * reads, writes and trims of lruCache never interleave. put measures a bitmap, registers it with
 * the pool and stores it wrapped in CachedBitmap. get returns that wrapper, and trimMemory shrinks
 * the map according to the level it receives.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

/**
 * An in-memory LRU cache of bitmaps.
 */
public final class BitmapMemoryCache implements BitmapMemoryCache2 {
    
    public final WeakBitmapCache fallbackCache;
    public final BitmapRegistry bitmapPool;
    public final Counter trimHandle;
    
    /**
     * Built with this cache and maxSize; put compares each bitmap's byte count against its
     * maxSize().
     */
    public final BitmapLruCache lruCache;
    
    public BitmapMemoryCache(
            WeakBitmapCache fallbackCache,
            BitmapRegistry bitmapPool,
            int maxSize
    ) {
        this.fallbackCache = fallbackCache;
        this.bitmapPool = bitmapPool;
        trimHandle = null;
        
        lruCache = new BitmapLruCache(this, maxSize);
    }
    
    @Override
    public synchronized void trimMemory(final int level) {
        if (trimHandle != null && trimHandle.getCount() <= 2) {
            
            trimHandle.reset();
        }
        // Level 40 or higher empties the map through trimToSize(-1). Levels 10 to 19 halve it, so
        // a current size of 800 is trimmed to 400. Levels below 10 and from 20 to 39 leave it
        // unchanged.
        if (level >= 40) {
            synchronized (this) {
                if (trimHandle != null && trimHandle.getCount() <= 2) {
                    
                    trimHandle.reset();
                }
                lruCache.trimToSize(-1);
            }
        } else {
            if (10 <= level && 20 > level) {
                lruCache.trimToSize(lruCache.size() / 2);
            }
        }
    }
    
    @Override
    public synchronized BitmapSource get(MemoryCache$Key key) {
        Intrinsics.f(key, "key");
        final CachedBitmap cachedBitmap = (CachedBitmap) lruCache.get(key);
        return cachedBitmap;
    }
    
    @Override
    public synchronized void put(MemoryCache$Key key, Bitmap bitmap, boolean isSampled) {
        // A bitmap larger than the whole cache is not kept here; unless an entry
        // was removed for its key, it goes to the fallback cache instead.
        
        final int size = BitmapUtils.getByteCount(bitmap);
        // The comparison is strict, so a bitmap exactly as large as the whole cache is still
        // stored in lruCache.
        final boolean internedBitmapNotRetained = size > lruCache.maxSize();
        if (internedBitmapNotRetained) {
            final boolean removed = lruCache.remove(key) != null;
            if (!removed) {
                fallbackCache.put(key, bitmap, isSampled, size);
            }
            return;
        }
        
        // Only bitmaps that fit are registered with the pool, and registration happens before the
        // entry is added to lruCache.
        bitmapPool.register(bitmap);
        
        lruCache.put(key, new CachedBitmap(bitmap, isSampled, size));
    }
    
    public static final class CachedBitmap implements BitmapSource {
        
        @Override
        public final Bitmap getBitmap() {
            return bitmap;
        }
        
        public final Bitmap bitmap;
        
        /**
         * Returns the isSampled flag that put stored for this entry.
         */
        @Override
        public final boolean isReady() {
            return isReusable;
        }
        
        public final boolean isReusable;
        
        /**
         * Byte count measured once in put with BitmapUtils.getByteCount.
         */
        public final int byteCount;
        
        public CachedBitmap(Bitmap bitmap, boolean isSampled, int byteCount) {
            this.bitmap = bitmap;
            this.isReusable = isSampled;
            this.byteCount = byteCount;
        }
    }
}
