package unnamed;

/**
 * A horizontal line at a fixed value of an axis (MPAndroidChart's LimitLine).
 */
public class LimitLine extends ChartComponent {
    public final float limit;

    public LimitLine(float limit) {
        this.limit = limit;
    }
}
