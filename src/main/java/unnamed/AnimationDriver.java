package unnamed;

/**
 * The animation state of a chart the data renderers draw with.
 */
public class AnimationDriver extends ChartDataProvider {
    /**
     * Sets how much of the data is shown along x, from 0 to 1.
     */
    public void setProgress(float progress) {
        this.phaseX = Math.max(0f, Math.min(1f, progress));
    }
}
