package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * One shape of a loading indicator: a drawable that draws itself in its bounds with the alpha,
 * scale and rotations its animator sets, about its pivot (the bounds' center unless set).
 */
public abstract class BoundedShape extends Drawable implements Animatable {
    public static final Property<BoundedShape, Integer> ALPHA = new Property<BoundedShape, Integer>(Integer.class, "alpha") {
        @Override
        public Integer get(BoundedShape shape) {
            return shape.getAlpha();
        }

        @Override
        public void set(BoundedShape shape, Integer value) {
            shape.setAlpha(value);
        }
    };
    public static final Property<BoundedShape, Float> SCALE = new Property<BoundedShape, Float>(Float.class, "scale") {
        @Override
        public Float get(BoundedShape shape) {
            return shape.scale;
        }

        @Override
        public void set(BoundedShape shape, Float value) {
            shape.setScale(value);
        }
    };
    /** Turn about the horizontal axis, in degrees. */
    public static final Property<BoundedShape, Integer> ROTATION = new Property<BoundedShape, Integer>(Integer.class, "rotation") {
        @Override
        public Integer get(BoundedShape shape) {
            return shape.rotation;
        }

        @Override
        public void set(BoundedShape shape, Integer value) {
            shape.rotation = value;
            shape.invalidateSelf();
        }
    };
    /** Turn about the vertical axis, in degrees. */
    public static final Property<BoundedShape, Integer> ANGLE = new Property<BoundedShape, Integer>(Integer.class, "angle") {
        @Override
        public Integer get(BoundedShape shape) {
            return shape.angle;
        }

        @Override
        public void set(BoundedShape shape, Integer value) {
            shape.angle = value;
            shape.invalidateSelf();
        }
    };

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();
    public Rect bounds = new Rect();
    public int alpha = 255;
    public float scale = 1f;
    public int rotation;
    public int angle;
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    /** Milliseconds the animation waits before it starts. */
    public int animationDelay;
    private ValueAnimator animator;

    /** The shape's animation; a still shape has none. */
    public ValueAnimator createAnimator() {
        return null;
    }

    /** Draws the shape in {@link #bounds} with the given paint. */
    public abstract void drawShape(Canvas canvas, Paint paint);

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        bounds = new Rect(left, top, right, bottom);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        float px = Float.isNaN(pivotX) ? bounds.exactCenterX() : pivotX;
        float py = Float.isNaN(pivotY) ? bounds.exactCenterY() : pivotY;
        int saved = canvas.save();
        if (rotation != 0 || angle != 0) {
            camera.save();
            camera.rotateX(rotation);
            camera.rotateY(angle);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
            canvas.concat(matrix);
        }
        canvas.scale(scale, scale, px, py);
        paint.setAlpha(alpha);
        drawShape(canvas, paint);
        canvas.restoreToCount(saved);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (animator == null) {
            animator = createAnimator();
        }
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }
}
