/*
 * Holds Y axis settings: which side the labels sit on, switches for drawing labels, and padding
 * above and below the data range. computeAxisRange widens the data range by percentage padding
 * unless a custom limit is set. getRequiredWidthSpace sizes the label column, optionally capped by
 * axisMaximum2 given in dp.
 */
package unnamed;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class YAxis extends AxisBase {
    public boolean drawTopYLabelEntry = true;
    public boolean drawBottomYLabelEntry = true;
    public int labelTextColor = -7829368;
    public float spaceTop = 1.0f;
    public float spaceTopDp = 10.0f;
    public float spaceBottomDp = 10.0f;
    public int labelMode = 1;
    public float axisMaximum2 = Float.POSITIVE_INFINITY;
    public LabelPosition labelPosition;

    public YAxis(LabelPosition labelPosition) {
        this.labelPosition = labelPosition;
        minimum = 0.0f;
    }

    public final float getRequiredWidthSpace(Paint paint) {
        paint.setTextSize(textSize);
        String label = getLongestLabel();
        DisplayMetrics displayMetrics = DisplayUtils.metrics;
        // The measured width is cut to whole pixels before xOffset is added on both sides.
        float labelWidth = (int) paint.measureText(label);
        float width = (this.xOffset * 2.0f) + labelWidth;
        float maxWidth = this.axisMaximum2;
        // The default of infinity stays as is, so the width stays uncapped; a finite positive
        // limit is in dp and is converted to pixels.
        if (maxWidth > 0.0f && maxWidth != Float.POSITIVE_INFINITY) {
            maxWidth = DisplayUtils.dpToPx(maxWidth);
        }
        // A non-positive limit means the width is not capped
        return Math.max(0.0f, Math.min(width, maxWidth > 0.0d ? maxWidth : width));
    }

    @Override
    public final void computeAxisRange(float min, float max) {
        // A flat range is opened by 1 each way so the span is never zero; for example, 5..5
        // becomes 4..6.
        if (Math.abs(max - min) == 0.0f) {
            max += 1.0f;
            min -= 1.0f;
        }
        float abs = Math.abs(max - min);
        // spaceBottomDp and spaceTopDp act as percentages of the span. With min 0, max 100 and
        // both set to 10, the axis runs from -10 to 110 with range 120.
        this.axisMinimum = this.customAxisMinEnabled ? this.axisMinimum : min - ((abs / 100.0f) * this.spaceBottomDp);
        this.axisMaximum = this.customAxisMaxEnabled ? this.axisMaximum : max + ((abs / 100.0f) * this.spaceTopDp);
        this.axisRange = Math.abs(this.axisMinimum - this.axisMaximum);
    }

    public final boolean shouldDrawLabels() {
        return this.enabled && this.drawLabels && this.labelMode == 1;
    }

    public enum LabelPosition {
        LEFT,
        RIGHT
    }
}
