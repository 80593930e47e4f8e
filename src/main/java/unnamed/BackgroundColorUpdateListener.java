/*
 * Applies each animation frame's value as the view's background color. The animator must produce
 * Integer values, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class BackgroundColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public BackgroundColorUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
