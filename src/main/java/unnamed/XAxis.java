package unnamed;

/**
 * The chart's x axis; position says where its labels go (0 top, 1 bottom, 2 both, as in
 * MPAndroidChart's XAxisPosition).
 */
public class XAxis extends AxisBase {
    public int position = 0;
}
