package unnamed

import android.view.ViewPropertyAnimator
import kotlin.time.Duration

/**
 * The animator's duration set from a Duration (for Java callers, which hold a Duration as its raw
 * long).
 */
object ViewUtils {
    /**
     * Fades the view out, with the long animation duration, to GONE.
     */
    @JvmStatic
    fun fadeHideWithDefaults(view: android.view.View) {
        view.fadeHideWithDefaults()
    }

    @JvmStatic
    @JvmName("applyDuration")
    fun applyDuration(animator: ViewPropertyAnimator, duration: Duration): ViewPropertyAnimator =
        animator.setDuration(duration.inWholeMilliseconds)
}
