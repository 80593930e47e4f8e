/*
 * Places child shapes around a circle: every child receives identical bounds at the top center of
 * the area from getSquareBounds, and drawing rotates the canvas about the center by a different
 * angle for each child.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CircularItemsDrawable extends ItemContainerDrawable {
    // Rotates each item by an equal share of a full turn around the center.
    @Override
    public final void drawChildren(Canvas canvas) {
        for (int i = 0; i < getChildCount(); ++i) {
            BoundedShape child = getChild(i);
            int checkPoint = canvas.save();
            // Multiplying before dividing keeps the integer angles spread out; with 7 children,
            // child 1 turns 360/7 = 51 degrees and child 2 turns 720/7 = 102.
            canvas.rotate(i * 360 / this.getChildCount(), this.getBounds().centerX(),
                    this.getBounds().centerY());
            child.draw(canvas);
            canvas.restoreToCount(checkPoint);
        }

    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Rect squareBounds = this.getSquareBounds(rect);
        // The radius shrinks as children are added; for width 360 and 4 children, 360 × π / 3.6 /
        // 4 ≈ 78.5, truncated to 78, so each child is 156 pixels wide and tall.
        int radius = (int) (squareBounds.width() * 3.141592653589793 / 3.5999999046325684 / this.getChildCount());
        int left = squareBounds.centerX() - radius;
        int right = squareBounds.centerX() + radius;

        for (int i = 0; i < getChildCount(); ++i) {
            BoundedShape child = getChild(i);
            int top = squareBounds.top;
            child.setDrawBounds(left, top, right, radius * 2 + top);
        }

    }
}
