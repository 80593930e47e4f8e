package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Sizes the chart renderers need (MPAndroidChart's Utils).
 */
public final class ChartUtils {
    private static final Rect bounds = new Rect();

    private ChartUtils() {
    }

    public static float dpToPx(float dp) {
        return DisplayUtils.dpToPx(dp);
    }

    /**
     * The height the text takes when drawn with the paint.
     */
    public static int textHeight(Paint paint, String text) {
        synchronized (bounds) {
            paint.getTextBounds(text, 0, text.length(), bounds);
            return bounds.height();
        }
    }
}
