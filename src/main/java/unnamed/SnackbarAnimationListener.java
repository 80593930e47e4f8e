/*
 * Holds a bottom bar and an int mode. When the animation ends, it calls the bar's f method, and no
 * other animator callback is overridden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int mode;

    public SnackbarAnimationListener(BaseTransientBottomBar bar, int mode) {
        this.bar = bar;
        this.mode = mode;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        this.bar.f();
    }
}
