/*
 * On API 31 and later, returns a typeface whose weight is the current weight plus
 * configuration.fontWeightAdjustment passed through fn4.a with bounds 1 and 1000, keeping italics.
 * It returns null below API 31, for Integer.MAX_VALUE (undefined) or for a zero adjustment.
 * Example: weight 400 with adjustment 300 requests 700.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceAdjuster {
    public static Typeface applyFontWeight(Configuration configuration, Typeface typeface) {
        int adjustment;
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE && (adjustment = configuration.fontWeightAdjustment) != 0) {
            return Typeface.create(typeface, fn4.a(typeface.getWeight() + adjustment, 1, 1000), typeface.isItalic());
        }
        return null;
    }
}
