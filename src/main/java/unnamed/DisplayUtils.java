package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The display's metrics, for sizes given in dp (MPAndroidChart's Utils).
 */
public final class DisplayUtils {
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    private DisplayUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * metrics.density;
    }
}
