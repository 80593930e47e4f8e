/*
 * A shape drawable that can leave out one rectangle when it draws. setCutoutRect stores the
 * rectangle and invalidates only when a coordinate changes. drawShape clips the rectangle out
 * around the parent's drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public final class CutoutDrawable extends BaseShapeDrawable {
    public final RectF cutoutRect;

    public CutoutDrawable() {
        this((ShapeState) null);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // An empty rectangle, which includes the starting all-zero RectF, draws normally without
        // changing the canvas state.
        if (this.cutoutRect.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore keep the clip within this draw, so later drawing on the same canvas is
        // not clipped.
        canvas.save();
        // clipOutRect exists from API 26; older versions get the same result from clipRect with
        // Region.Op.DIFFERENCE.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(this.cutoutRect);
        } else {
            canvas.clipRect(this.cutoutRect, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }

    public final void setCutoutRect(float left, float top, float right, float bottom) {
        // Exact float comparison; setting the same four values again triggers no redraw.
        if (left != this.cutoutRect.left || top != this.cutoutRect.top || right != this.cutoutRect.right || bottom != this.cutoutRect.bottom) {
            this.cutoutRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public CutoutDrawable(ShapeState shapeState) {
        // A null state is replaced with a fresh ShapeState, so the no-argument constructor always
        // has a state.
        super(shapeState == null ? new ShapeState() : shapeState);
        Paint cutoutPaint = new Paint(1);
        cutoutPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cutoutPaint.setColor(-1);
        cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.cutoutRect = new RectF();
    }
}
