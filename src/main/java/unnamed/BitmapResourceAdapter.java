/*
 * Adapts a Drawable resource handle into a Bitmap-typed adapter. All of its behavior comes from
 * DrawableResourceAdapter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapResourceAdapter extends DrawableResourceAdapter<Bitmap> {
    public BitmapResourceAdapter(ResourceHandle<Drawable> resourceHandle) {
        super(resourceHandle);
    }
}
