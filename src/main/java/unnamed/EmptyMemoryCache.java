/*
 * A memory cache that stores nothing. get returns null once gi5.f has been called on the key, put
 * and trimMemory have empty bodies, and INSTANCE is the shared instance.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

public final class EmptyMemoryCache implements BitmapMemoryCache2 {
    public static final EmptyMemoryCache INSTANCE = new EmptyMemoryCache();

    @Override
    public final BitmapSource get(MemoryCache$Key memoryCache$Key) {
        gi5.f(memoryCache$Key, "key");
        return null;
    }

    @Override
    public final void put(MemoryCache$Key memoryCache$Key, Bitmap bitmap, boolean z) {
    }

    @Override
    public final void trimMemory(int i) {
    }
}
