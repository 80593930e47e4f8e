/*
 * Pooled job that maps one chart point to pixels and applies it as a translation on the zoom state
 * of a view. Instances come from a shared pool created with size 2 and go back to it at the end of
 * run, so a job must not be touched after it has run.
 */
package unnamed;

import android.view.View;

public final class PooledTransformation extends ViewPortJob {
    public static ObjectPool<PooledTransformation> POOL;

    static {
        PooledTransformation pooledTransformation = new PooledTransformation(null, 0.0f, 0.0f, null, null);
        POOL = ObjectPool.create(2, pooledTransformation);
        POOL.replenishPercentage = 0.5f;
    }

    @Override 
    public final void run() {
        // The point is written into the shared points array in place, and the transformer then
        // converts that array to pixels.
        this.points[0] = this.xValue;
        this.points[1] = this.yValue;
        this.transformer.toPixels(this.points);
        this.zoomState.applyTranslate(this.points, this.view);
        // Recycling comes last, so the job goes back to the pool only after its work is done.
        POOL.recycle(this);
    }

    @Override 
    public final ObjectPool.Poolable instantiate() {
        // New pool instances copy this job's state.
        return new PooledTransformation(this.zoomState, this.xValue, this.yValue, this.transformer, this.view);
    }

    public PooledTransformation(ZoomState state, float scale, float focusX, PointTransformer overlap, View rectF) {
        super(state, scale, focusX, overlap, rectF);
    }
}
