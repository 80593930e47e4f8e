package unnamed;

/**
 * The chart's legend (MPAndroidChart's Legend); the robot's charts hide it.
 */
public class Legend extends ChartComponent {
}
