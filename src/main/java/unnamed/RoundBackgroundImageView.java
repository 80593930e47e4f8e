/*
 * Image view with a solid-colour oval background and elevation, which forwards its own animation
 * start and end to an optional listener. The colour comes from a theme attribute with a fallback,
 * and setBackgroundColor recolours the oval instead of replacing the drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class RoundBackgroundImageView extends ImageView {
    public Animation.AnimationListener listener;
    public int backgroundColor;

    public RoundBackgroundImageView(Context context) {
        super(context);
        float density = this.getContext().getResources().getDisplayMetrics().density;
        TypedArray array = this.getContext().obtainStyledAttributes(ThemeAttrs.BACKGROUND_COLOR_ATTRS);
        // Reads the colour at index 0 of the fetched attributes, and falls back to -328966 when
        // the theme does not define it.
        this.backgroundColor = array.getColor(0, -328966);
        // The TypedArray must be recycled once read, and no reads may follow.
        array.recycle();
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        // Elevation is 4 density-independent pixels turned into pixels; for example, density 2.0
        // gives 8 pixels.
        ViewSupport.ElevationOps.setElevation(this, 4.0F * density);
        drawable.getPaint().setColor(this.backgroundColor);
        ViewSupport.BackgroundOps.setBackground(this, drawable);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // If the background is no longer a ShapeDrawable, the call is ignored and the stored
        // colour is left unchanged.
        if (this.getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) this.getBackground()).getPaint().setColor(color);
            this.backgroundColor = color;
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        // The listener is read into a local once, so the null check and the call see the same
        // value.
        Animation.AnimationListener listener = this.listener;
        if (listener != null) {
            listener.onAnimationStart(this.getAnimation());
        }
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener listener = this.listener;
        if (listener != null) {
            listener.onAnimationEnd(this.getAnimation());
        }
    }
}
