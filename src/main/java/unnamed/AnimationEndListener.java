/*
 * Animator listener that acts only when an animation ends: it clears the host's dirty flag and
 * asks the host to update with the stored start time and chart callback. The cancel, repeat and
 * start handlers only check that the animator argument is not null.
 */
package unnamed;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final ChartRangeCalculator host;
    public final long startTime;
    public final BetMarkerChart callback;

    public AnimationEndListener(ChartRangeCalculator host, long startTime, BetMarkerChart callback) {
        this.host = host;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        ChartRangeCalculator chartRangeCalculator = host;
        // Cleared before the update call, so update runs with the flag already false.
        chartRangeCalculator.dirty = false;
        chartRangeCalculator.update(startTime, callback);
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
