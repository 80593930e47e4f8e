/*
 * Holds an optional PointerIcon; forContext fills it with a system icon on API 24 and later, and
 * the nested factory forwards directly to the platform PointerIcon methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder {

    public final PointerIcon icon;

    public PointerIconHolder(PointerIcon icon) {
        this.icon = icon;
    }

    public static PointerIconHolder forContext(Context context) {
        // PointerIcon exists only from API 24, so older devices get a holder whose icon is null.
        if (Build.VERSION.SDK_INT >= 24) {
            return new PointerIconHolder(PointerIconFactory.getSystemIcon(context, 1002));
        }
        return new PointerIconHolder(null);
    }

    public static final class PointerIconFactory {

        public static PointerIcon create(Bitmap bitmap, float f, float f2) {
            return PointerIcon.create(bitmap, f, f2);
        }

        public static PointerIcon getSystemIcon(Context context, int i) {
            return PointerIcon.getSystemIcon(context, i);
        }

        public static PointerIcon load(Resources resources, int i) {
            return PointerIcon.load(resources, i);
        }
    }
}
