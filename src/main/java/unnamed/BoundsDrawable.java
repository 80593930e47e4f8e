/*
 * Shape that paints its bounds rectangle with the given paint, and draws nothing while no bounds
 * are set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BoundsDrawable extends BoundedShape {
  @Override
  public final void drawShape(Canvas canvas, Paint paint) {
    Rect bounds = this.bounds;
    if (bounds != null) {
      canvas.drawRect(bounds, paint);
    }
  }
}
