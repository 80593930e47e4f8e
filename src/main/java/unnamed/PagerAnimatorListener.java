/*
 * Ends the ViewPager2 fake drag when the animator finishes; the other callbacks only check that
 * the animator argument is non-null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAnimatorListener implements Animator.AnimatorListener {
    public final ViewPager2 pager;

    public PagerAnimatorListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation ends the fake
        // drag too.
        pager.endFakeDrag();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
