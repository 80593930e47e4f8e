package unnamed;

import android.graphics.Color;

/**
 * What every part of a chart (axes, description, legend) has (MPAndroidChart's ComponentBase):
 * whether it is shown, its offsets and its text.
 */
public abstract class ChartComponent {
    public boolean enabled = true;
    /**
     * The horizontal and vertical offsets of the component, in pixels.
     */
    public float horizontalMargin = DisplayUtils.dpToPx(5f);
    public float verticalMargin = DisplayUtils.dpToPx(5f);
    /**
     * The offset of the component from its edge, in pixels.
     */
    public float minimum = DisplayUtils.dpToPx(5f);
    public float textSize = DisplayUtils.dpToPx(10f);
    public int textColor = Color.BLACK;
}
