/*
 * Contract for pooling bitmaps: return them, fetch by size and config, and clear or trim.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();
    void trimMemory(int level);
    void put(Bitmap bitmap);
    Bitmap get(int width, int height, Bitmap.Config config);
    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
