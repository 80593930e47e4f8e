/*
 * Memory cache for bitmaps keyed by Coil keys: lookup, insert with a sampled flag, and trimming by
 * level.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

public interface BitmapMemoryCache2 {
    BitmapSource get(MemoryCache$Key key);

    void put(MemoryCache$Key key, Bitmap bitmap, boolean isSampled);

    void trimMemory(int level);
}
