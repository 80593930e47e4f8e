/*
 * Reads view-configuration values across Android versions. On API 25 only, a static initializer
 * looks up getScaledScrollFactor by reflection. getScrollFactor calls that method when it was
 * found and otherwise falls back to a dimension resolved from the context's theme, or 0. The
 * nested helpers forward directly to newer ViewConfiguration methods.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigurationCompat {
    public static Method scaledScrollFactorMethod;

    static {
        // On any other version the field stays null, so getScrollFactor skips straight to the
        // theme fallback.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                scaledScrollFactorMethod = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            } catch (Exception exc) {
            }
        }
    }

    public static final class ApiHelper {
        public static int getHoverSlop(ViewConfiguration config) {
            return config.getScaledHoverSlop();
        }

        public static boolean shouldShowMenuShortcuts(ViewConfiguration config) {
            return config.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
    }

    public static final class ScrollFactorApi {
        public static float getHorizontalScrollFactor(ViewConfiguration config) {
            return config.getScaledHorizontalScrollFactor();
        }

        public static float getVerticalScrollFactor(ViewConfiguration config) {
            return config.getScaledVerticalScrollFactor();
        }
    }

    public static float getScrollFactor(ViewConfiguration config, Context context) {
        if (Build.VERSION.SDK_INT >= 25) {
            if (scaledScrollFactorMethod != null) {
                try {
                    // The reflected method returns an Integer, which is widened to float; any
                    // reflection failure falls through to the theme lookup.
                    return ((Integer) scaledScrollFactorMethod.invoke(config, new Object[0])).intValue();
                } catch (Exception exc) {
                }
            }
        }
        // Falls back to the theme's listPreferredItemHeight
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references to the final value; if the attribute is not set, the
        // method returns 0.
        if (context.getTheme().resolveAttribute(16842829, typedValue, true)) {
            // getDimension converts the value to pixels using the display metrics; for example,
            // 64dp at density 2.0 gives 128.
            return typedValue.getDimension(context.getResources().getDisplayMetrics());
        }
        return 0.0f;
    }
}
