/*
 * Holds a default layout direction of zero and a helper that asks the platform for a locale's
 * layout direction.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class LayoutDirections {

    public static final int DEFAULT_DIRECTION;

    static {
        DEFAULT_DIRECTION = 0;
        new Locale("", "");
    }

    public static final class Api17Helper {

        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
