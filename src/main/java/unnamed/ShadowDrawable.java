/*
 * Drawable that draws nothing and reports itself transparent, holding static helpers that compute
 * shadow sizes. When corners are included, both helpers add (1 - cos 45°) times the corner radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians((double) 45.0F));

    public ShadowDrawable() {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public static float offsetForShadow(float value, float cornerRadius, boolean includeCorners) {
        if (includeCorners) {
            // For example, radius 10 adds about 2.93, so value 4 becomes about 6.93.
            value = (float) (((double) 1.0F - COS_45_DEGREES) * (double) cornerRadius + value);
        }

        return value;
    }

    public static float sizeForShadow(float value, float cornerRadius, boolean includeCorners) {
        // Scaled by 1.5 before the corner term; value 4 with radius 10 gives 6 + 2.93, about 8.93.
        value *= 1.5F;
        if (includeCorners) {
            value = (float) (((double) 1.0F - COS_45_DEGREES) * (double) cornerRadius + value);
        }

        return value;
    }
}
