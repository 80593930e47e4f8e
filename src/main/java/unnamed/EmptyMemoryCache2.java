/*
 * Bitmap cache that stores nothing: get yields null, set discards the bitmap, remove reports false
 * and trimMemory does nothing. A static reference counter sits alongside.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

public final class EmptyMemoryCache2 implements BitmapMemoryCache {
    public static final EmptyMemoryCache2 INSTANCE = new EmptyMemoryCache2();
    public static volatile WeakCacheHelper weakMemoryCache = null;
    public static volatile LottieCacheHelper strongMemoryCache = null;
    /**
     * Shared by all callers without synchronization; decrementRefCount clamps at zero, so a call
     * at 0 leaves it at 0 rather than going to -1.
     */
    public static int refCount = 0;

    public static void decrementRefCount() {
        int i = refCount;
        if (i > 0) {
            refCount = i - 1;
        }
    }

    @Override
    public final void trimMemory(int i) {
    }

    @Override
    public final BitmapSource get(MemoryCache$Key memoryCache$Key) {
        Intrinsics.f(memoryCache$Key, "key");
        return null;
    }

    @Override
    public final void set(MemoryCache$Key memoryCache$Key, Bitmap bitmap, boolean sampled, int size) {
        Intrinsics.f(memoryCache$Key, "key");
        Intrinsics.f(bitmap, "bitmap");
    }

    @Override
    public final boolean remove(Bitmap bitmap) {
        Intrinsics.f(bitmap, "bitmap");
        return false;
    }
}
