/*
 * Turns any Drawable into a Bitmap with a requested config and size. When a BitmapDrawable's own
 * bitmap already fits, it is returned unchanged. Otherwise a bitmap of the resolved target size is
 * taken from the shared BitmapPool and the drawable is drawn into it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.size.OriginalSize;
import coil.size.PixelSize;
import coil.size.Size;

public final class BitmapConverter {

    public final BitmapPool bitmapPool;

    public BitmapConverter(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    public final Bitmap toBitmap(Drawable drawable, Bitmap.Config config, Size size, int scale, boolean allowInexactSize) {
        int width;
        int height;
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(size, "size");
        ExperimentTypeChecks.checkScale(scale, "scale");
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            // Reuse the drawable's own bitmap when its config matches and its size is acceptable
            if (bitmap.getConfig() == BitmapConfigConverter.convert(config) && (allowInexactSize || (size instanceof OriginalSize) || Intrinsics.areEqual(size, SizeResolver.resolve(bitmap.getWidth(), bitmap.getHeight(), size, scale)))) {
                return bitmap;
            }
        }
        WorkDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        BitmapDrawable bitmapDrawable = (BitmapDrawable) (drawable instanceof BitmapDrawable ? drawable : null);
        Bitmap sourceBitmap;
        // The backing bitmap's real pixel width is preferred over the drawable's intrinsic width,
        // which Android scales by screen density.
        if (bitmapDrawable != null && (sourceBitmap = bitmapDrawable.getBitmap()) != null) {
            width = sourceBitmap.getWidth();
        } else {
            width = drawable.getIntrinsicWidth();
        }
        // Drawables without an intrinsic size fall back to 512 px
        if (width <= 0) {
            width = 512;
        }
        BitmapDrawable bitmapDrawable2 = (BitmapDrawable) (drawable instanceof BitmapDrawable ? drawable : null);
        Bitmap sourceBitmap2;
        if (bitmapDrawable2 != null && (sourceBitmap2 = bitmapDrawable2.getBitmap()) != null) {
            height = sourceBitmap2.getHeight();
        } else {
            height = drawable.getIntrinsicHeight();
        }
        // Height gets the same 512 px fallback, so a drawable reporting an intrinsic size of -1 x
        // -1 is treated as 512 x 512 before it is resolved against the requested size.
        int safeHeight = height > 0 ? height : 512;
        // SizeResolver maps the source dimensions onto the requested size and scale to give the
        // pixel size drawn below.
        PixelSize resolve = SizeResolver.resolve(width, safeHeight, size, scale);
        int targetWidth = resolve.getWidth();
        int targetHeight = resolve.getHeight();
        // The output is taken from the pool instead of being allocated, so pooled bitmaps can be
        // reused.
        Bitmap output = this.bitmapPool.get(targetWidth, targetHeight, BitmapConfigConverter.convert(config));
        // The drawable's bounds are saved and set to the target rectangle so that draw fills the
        // whole output. They are then restored, so other users of the drawable keep their original
        // bounds.
        Rect bounds = drawable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        drawable.setBounds(0, 0, targetWidth, targetHeight);
        drawable.draw(new Canvas(output));
        drawable.setBounds(left, top, right, bottom);
        return output;
    }
}
