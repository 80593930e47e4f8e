package unnamed;

import android.view.View;

/**
 * A change of the chart's viewport run once the view is laid out (MPAndroidChart's ViewPortJob):
 * the point (xValue, yValue) in values, converted to pixels in points.
 */
public abstract class ViewPortJob extends ObjectPool.Poolable implements Runnable {
    public final float[] points = new float[2];
    public ZoomState zoomState;
    public float xValue;
    public float yValue;
    public PointTransformer transformer;
    public View view;

    public ViewPortJob(ZoomState zoomState, float xValue, float yValue, PointTransformer transformer, View view) {
        this.zoomState = zoomState;
        this.xValue = xValue;
        this.yValue = yValue;
        this.transformer = transformer;
        this.view = view;
    }
}
