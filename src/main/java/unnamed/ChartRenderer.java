package unnamed;

/**
 * Base of the renderers that draw a chart's data (MPAndroidChart's DataRenderer).
 */
public abstract class ChartRenderer {
    public final ChartDataProvider animator;
    public final ZoomState viewState;

    public ChartRenderer(ChartDataProvider animator, ZoomState viewState) {
        this.animator = animator;
        this.viewState = viewState;
    }
}
