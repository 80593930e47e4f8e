package unnamed;

/**
 * How far the chart's appearing animation has run along x and y, from 0 to 1 (MPAndroidChart's
 * ChartAnimator); renderers draw that share of the data.
 */
public class ChartDataProvider {
    public float phaseX = 1f;
    public float phaseY = 1f;
}
