/*
 * Resizes a bitmap to exactly the requested size by scaling it until it covers the target and
 * cropping the centered overflow. Every instance equals every other and writes the same fixed
 * bytes to the disk cache key, so cached results can be shared between instances.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCrop extends BitmapTransformation {
    public static final byte[] CENTER_CROP_ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(DigestUpdatable.UTF8_CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCrop;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(CENTER_CROP_ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        Paint paint = BitmapUtils.DEFAULT_PAINT;
        // A bitmap already at the target size is returned as the same object, untouched.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            // Scale so the bitmap covers the target size, then center the overflow.
            Matrix matrix = new Matrix();
            // Comparing width*height against height*width compares aspect ratios without division;
            // a 200x100 bitmap drawn into 100x100 gives 20000 > 10000, so it is wider than the
            // target.
            int scaledWidth = bitmap.getWidth() * height;
            int scaledHeight = bitmap.getHeight() * width;
            float dx = 0.0F;
            float scale;
            float dy;
            if (scaledWidth > scaledHeight) {
                // For a wider source, heights are matched and the image is shifted left by half
                // the excess; the 200x100 case gives scale 1.0 and dx (100 - 200) * 0.5 = -50.
                scale = (float) height / bitmap.getHeight();
                dx = (width - bitmap.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) width / bitmap.getWidth();
                dy = (height - bitmap.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Offsets become whole pixels by adding 0.5 and then truncating.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            Bitmap result = bitmapPool.c(width, height, BitmapUtils.getNonNullConfig(bitmap));
            // The output keeps the source's alpha flag and a pixel config taken from the source
            // through getNonNullConfig.
            result.setHasAlpha(bitmap.hasAlpha());
            BitmapUtils.applyMatrix(bitmap, result, matrix);
            bitmap = result;
        }
        return bitmap;
    }
}
