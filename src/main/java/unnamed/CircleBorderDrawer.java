/*
 * Strokes a circle centred in the bounds and sized to the shorter side, drawing nothing while
 * bounds is null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleBorderDrawer extends BoundedShape {

  @Override
  public final void drawShape(Canvas canvas, Paint paint) {
    if (bounds == null) {
      return;
    }
    paint.setStyle(Paint.Style.STROKE);
    int r = Math.min(bounds.width(), bounds.height()) / 2;
    // Integer division: a shorter side of 120 gives radius 60 and stroke width 5.
    paint.setStrokeWidth(r / 12);
    canvas.drawCircle(bounds.centerX(), bounds.centerY(), r, paint);
  }
}
