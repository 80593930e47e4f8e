/*
 * Static wrappers over android.view.Gravity that place an object of the given size inside a
 * container or display rectangle by gravity and layout direction, writing the placement into a
 * rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {

    public static void applyGravity(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }

    public static void applyGravityDisplay(int gravity, Rect display, Rect inoutObj, int layoutDirection) {
        Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
    }

    public static void applyGravityWithLimits(int gravity, int w, int h, Rect container, int xAdj, int yAdj, Rect outRect, int layoutDirection) {
        // xAdj and yAdj shift the placement in the way Gravity.apply defines.
        Gravity.apply(gravity, w, h, container, xAdj, yAdj, outRect, layoutDirection);
    }
}
