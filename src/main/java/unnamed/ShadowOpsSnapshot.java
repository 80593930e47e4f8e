/*
 * Replays a fixed list of shadow operations onto a canvas. It uses the matrix captured when the
 * snapshot was taken, so the matrix argument to draw is not used. Each contained operation
 * receives the stored matrix, and they are drawn in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public final class ShadowOpsSnapshot extends ShadowPathBuilder.ShadowOp {
    public final List shadowOps;
    public final Matrix matrix;

    @Override
    public final void draw(Matrix matrix, ShadowPaints shadowData, int clipHeight, Canvas canvas) {
        for (ShadowPathBuilder.ShadowOp next : (List<ShadowPathBuilder.ShadowOp>) this.shadowOps) {
            next.draw(this.matrix, shadowData, clipHeight, canvas);
        }
    }

    public ShadowOpsSnapshot(List shadowOps, Matrix matrix) {
        super();
        this.shadowOps = shadowOps;
        this.matrix = matrix;
    }
}
