package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * An animator update listener that asks a view's parent to redraw on every animation frame.
 */
public final class ParentInvalidatingListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatorOwner owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((AnimatorHolder) this.owner).outer.view.getParent()).invalidate();
    }

    public ParentInvalidatingListener(AnimatorOwner owner, View view) {
        this.owner = owner;
    }
}
