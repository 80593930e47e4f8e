/*
 * Builds a PorterDuff color filter that tints a drawable with the color its tint list gives for
 * the drawable's current state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTintHelper {

    public static PorterDuffColorFilter createTintFilter(final Drawable drawable, final ColorStateList colorStateList, final PorterDuff.Mode tintMode) {
        // Returns null, creating no filter, when either the list or the mode is missing.
        if (colorStateList == null || tintMode == null) {
            return null;
        }

        // A state with no matching color falls back to 0, which is fully transparent.
        final int color = colorStateList.getColorForState(drawable.getState(), 0);
        return new PorterDuffColorFilter(color, tintMode);
    }
}
