/*
 * Feeds each animation frame's value to the chart as its animation progress.
 */
package unnamed

import android.animation.ValueAnimator

class ChartAnimatorListener(private val chart: BetMarkerChart) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast throws ClassCastException unless the animator produces Float values.
        val animatedValue = animator.animatedValue as Float
        chart.setAnimationProgress(animatedValue)
    }
}
