/*
 * Animator listener that acts when its animation starts. It fades the snackbar's message text, and
 * the action button if visible, from fully opaque to transparent over 180 ms. When the animation
 * ends it calls the snackbar's f method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeOutListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar snackbar;
    public final int index;

    public SnackbarFadeOutListener(BaseTransientBottomBar snackbar, int index) {
        super();
        this.snackbar = snackbar;
        this.index=index;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        BaseTransientBottomBar bar = snackbar;
        // The content callback is cast to SnackbarContentLayout, so a bar with any other content
        // view type throws ClassCastException here.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) bar.contentViewCallback;
        // Alpha is reset to 1 first so that each fade starts fully opaque, whatever state an
        // earlier animation left.
        snackbarContentLayout.messageView.setAlpha(1.0F);
        ViewPropertyAnimator fadeOut = snackbarContentLayout.messageView.animate().alpha(0.0F).setDuration(180);
        long startDelay = 0L;
        fadeOut.setStartDelay(startDelay).start();
        // 0 is View.VISIBLE, so an invisible or gone action button is left untouched.
        if (snackbarContentLayout.actionView.getVisibility() == 0) {
            snackbarContentLayout.actionView.setAlpha(1.0F);
            snackbarContentLayout.actionView.animate().alpha(0.0F).setDuration(180).setStartDelay(startDelay).start();
        }

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Runs when the listened-to animation ends, independently of the 180 ms fades started
        // above.
        snackbar.f();
    }
}
