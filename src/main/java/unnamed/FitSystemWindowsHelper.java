/*
 * Resolves View's computeFitSystemWindows(Rect, Rect) by reflection once, when the class loads,
 * and stores it in a static field made accessible for invocation. If the method does not exist,
 * the exception is swallowed and the field stays null, so callers must check for null before
 * invoking it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class FitSystemWindowsHelper {
    public static Method computeFitSystemWindowsMethod;

    static {
        try {
            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
            computeFitSystemWindowsMethod = declaredMethod;
            if (!declaredMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException unused) {
        }
    }

    public static boolean isInsetAdjusted(View view) {
        WeakHashMap<View, ViewAnimation> animatorMap = ViewSupport.animatorMap;
        return ((ViewSupport.LayoutDirectionImpl) null).getLayoutDirection(view) == 1;
    }
}
