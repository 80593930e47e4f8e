/*
 * Draws a circle centred in the shape's bounds, or nothing while the bounds are null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class CircleShape extends BoundedShape {
    @Override // unnamed.BoundedShape
    public final void drawShape(Canvas canvas, Paint paint) {
        Rect rect = this.bounds;
        if (rect != null) {
            // Half of the smaller side keeps the circle inside the bounds. A 100x60 rect gives
            // radius 30; integer division drops an odd half.
            int radius = Math.min(rect.width(), this.bounds.height()) / 2;
            canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), radius, paint);
        }
    }
}
