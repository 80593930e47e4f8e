/*
 * Listens to a CircularProgressDrawable's repeating animator. onAnimationStart resets the
 * drawable's k to 0. Each repeat updates the ring and then either adds 1 to k or, if the
 * drawable's l flag is set, restarts the animator.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {

    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring ring;

    public SpinnerAnimatorListener(CircularProgressDrawable drawable, CircularProgressDrawable.Ring ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        float rotationStep = 1.0f;
        this.drawable.b(1.0f, this.ring, true);
        CircularProgressDrawable.Ring ring = this.ring;
        ring.k = ring.e;
        ring.l = ring.f;
        ring.m = ring.g;
        // The value passed wraps around: with i of length 4 and j at 3, (3 + 1) % 4 gives 0.
        ring.a((ring.j + 1) % ring.i.length);
        CircularProgressDrawable drawable = this.drawable;
        boolean finishing = drawable.l;
        CircularProgressDrawable.Ring currentRing = this.ring;
        // When l is set it is cleared before the restart, so only one restart at 1332 ms happens
        // per setting, and k is left unchanged.
        if (finishing) {
            drawable.l = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            currentRing.b(false);
            return;
        }
        drawable.k += rotationStep;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Because k restarts from 0, each later non-restarting repeat adds 1, giving 1, 2, 3 and
        // so on.
        this.drawable.k = 0.0f;
    }
}
