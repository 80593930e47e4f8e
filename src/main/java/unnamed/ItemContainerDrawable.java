package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A loading indicator made of several shapes: it makes them once, lets the subclass adjust them
 * (their delays), gives each its bounds and draws them in order.
 */
public abstract class ItemContainerDrawable extends BoundedShape {
    private final BoundedShape[] items;

    public ItemContainerDrawable() {
        items = createChildren();
        onChildrenCreated(items);
    }

    public abstract BoundedShape[] createChildren();

    /** Called once the shapes exist, for example to stagger their start. */
    public void onChildrenCreated(BoundedShape... children) {
    }

    public final int getChildCount() {
        return items.length;
    }

    public final BoundedShape getChild(int index) {
        return items[index];
    }

    public void drawChildren(Canvas canvas) {
        for (BoundedShape child : items) {
            child.draw(canvas);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        drawChildren(canvas);
    }

    @Override
    public final void drawShape(Canvas canvas, Paint paint) {
    }

    @Override
    public final ValueAnimator createAnimator() {
        return null;
    }

    /** The largest square centered in the rect. */
    public final Rect getSquareBounds(Rect rect) {
        int size = Math.min(rect.width(), rect.height());
        int left = rect.centerX() - size / 2;
        int top = rect.centerY() - size / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (BoundedShape child : items) {
            child.setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    @Override
    public void setColor(int color) {
        for (BoundedShape child : items) {
            child.setColor(color);
        }
    }

    @Override
    public void start() {
        for (BoundedShape child : items) {
            child.start();
        }
    }

    @Override
    public void stop() {
        for (BoundedShape child : items) {
            child.stop();
        }
    }

    @Override
    public boolean isRunning() {
        for (BoundedShape child : items) {
            if (child.isRunning()) {
                return true;
            }
        }
        return false;
    }
}
