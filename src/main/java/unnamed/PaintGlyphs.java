/*
 * Holds a ZERO constant and an Api23 helper that asks a Paint whether its font can draw a given
 * string, using Paint.hasGlyph, which exists from API level 23.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintGlyphs {
    public static final int ZERO;

    public static final class Api23 {
        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }

    static {
        ZERO = 0;
        new ThreadLocal<>();
    }
}
