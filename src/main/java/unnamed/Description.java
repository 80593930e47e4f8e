/*
 * Holds a chart description label's default settings: its text, right alignment, and an 8 dp text
 * size converted to pixels.
 */
package unnamed;

import android.graphics.Paint;

public final class Description extends ChartComponent {
    public String text = "Description Label";
    public Paint.Align textAlign = Paint.Align.RIGHT;

    public Description() {
        this.textSize = DisplayUtils.dpToPx(8.0f);
    }
}
