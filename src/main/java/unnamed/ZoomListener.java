package unnamed;

/**
 * A highlighted point of a chart (MPAndroidChart's Highlight): its x and y values, the index of
 * the data set it belongs to and where it is drawn.
 */
public class ZoomListener {
    public final float x;
    public final float y;
    public final int dataSetIndex;
    /**
     * Where the point is drawn, in pixels of the chart (set when the chart highlights it).
     */
    public float drawX;
    public float drawY;

    public ZoomListener(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
