package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.util.Property
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BaseInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.suspendCancellableCoroutine

fun ProgressBar.animateProgress(
    progress: Int,
    duration: Duration = resources.getLongAnimationDuration(),
    startDelay: Duration = Duration.ZERO,
    interpolator: BaseInterpolator = AccelerateDecelerateInterpolator(),
    scatter: Boolean = false,
) {
    // Zero and infinite durations fall back to the short system duration. An infinite duration
    // would otherwise become Long.MAX_VALUE milliseconds.
    val animationDuration = when {
        duration.isInfinite() -> resources.getShortAnimationDuration()
        duration == Duration.ZERO -> resources.getShortAnimationDuration()
        else -> duration
    }
    // With only one value given, the animation runs from the bar's current progress to the target.
    val progressBarAnimation = ObjectAnimator.ofInt(
        this,
        "progress",
        progress
    )
    progressBarAnimation.duration = animationDuration.inWholeMilliseconds
    progressBarAnimation.startDelay = startDelay.inWholeMilliseconds
    progressBarAnimation.interpolator = interpolator
    // When true, starting this animator cancels any running animator on the same bar and property.
    progressBarAnimation.setAutoCancel(scatter)
    progressBarAnimation.start()
}

/**
 * Animates [View.setVisibility] between [View.VISIBLE] and [View.INVISIBLE].
 */
fun View.animateVisibility(visible: Boolean) {
    val duration = resources.getLongAnimationDuration()
    when {
        visible -> fadeShow(duration)
        else -> fadeHide(View.INVISIBLE, duration)
    }
}

/**
 * Animates expanding or collapsing a view by modifying its height after measuring.
 *
 * When visible, the view is measured against its parent's width, made [View.VISIBLE]
 * with height 1px and alpha 0, expanded to its full height and then faded in.
 * When hidden, the view is faded out and then collapsed to 0px height.
 *
 * Useful for showing/hiding UI containers with smooth transitions (cross-fade + height animation).
 *
 * @param targetHeight Optional fixed height for expansion. If null, uses measured height.
 * @param duration Animation duration (default = [Resources.getLongAnimationDuration] resource value).
 */
fun View.animateVisibleRoll(
    visible: Boolean,
    targetHeight: Int? = null,
    duration: Duration = resources.getLongAnimationDuration(),
) {
    if (visible) {
        // The view must have a parent View, or this cast throws.
        val parentView = parent as View
        // The view gets the parent's exact width and unbounded height, so measuredHeight is its
        // natural height at that width.
        measure(
            View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val expandedHeight = targetHeight ?: measuredHeight

        // Nothing happens if the view is already fully shown at the target height, so repeated
        // calls don't restart the animation.
        if (visibility != View.VISIBLE || alpha != 1f ||
            (targetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT) != layoutParams.height
        ) {
            layoutParams.height = 1
            alpha = 0f
            visibility = View.VISIBLE

            val viewAnimationExpand: ObjectAnimator = ObjectAnimator
                .ofInt(this, ViewHeightProperty() as Property<View, Int>, 1, expandedHeight)
                .setDuration(duration.inWholeMilliseconds)

            viewAnimationExpand.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Once expanded, the height goes back to WRAP_CONTENT (or the fixed
                        // target), so later content changes can resize the view.
                        layoutParams.height = targetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                },
            )
            val showAnimation = ObjectAnimator
                .ofFloat(this, View.ALPHA, 0f, 1f)
                .setDuration(duration.inWholeMilliseconds)
            val showArrowsAnimation = AnimatorSet()
            // When showing, the view grows first and then fades in. When hiding, it fades out
            // first and then collapses.
            showArrowsAnimation.playSequentially(viewAnimationExpand, showAnimation)
            showArrowsAnimation.start()
        }
    } else if (visibility != View.GONE) {
        // The last measured height is reused without measuring again.
        val expandedHeight = measuredHeight

        val animation = ObjectAnimator
            .ofInt(this, ViewCollapseHeightProperty() as Property<View, Int>, expandedHeight, 0)
            .setDuration(duration.inWholeMilliseconds)

        val hideAnimation = ObjectAnimator
            .ofFloat(this, View.ALPHA, 1f, 0f)
            .setDuration(duration.inWholeMilliseconds)
        val hideArrowsAnimation = AnimatorSet()
        hideArrowsAnimation.playSequentially(hideAnimation, animation)
        hideArrowsAnimation.start()
    }
}

/**
 * Fades hide the view (alpha: 1 → 0) and sets visibility to [endState].
 */
fun View.fadeHide(
    endState: Int,
    duration: Duration,
): ViewPropertyAnimator {
    // ViewPropertyAnimator starts by itself on the next frame, so there is no start() call.
    return animate()
        .alpha(0f)
        .applyDuration(duration)
        .withEndAction {
            // This end action runs only if the fade completes, not if it is cancelled.
            visibility = endState
        }
}

/**
 * Fades hide the view (alpha: 1 → 0), by default with the long animation duration
 * system resource and ending as [View.GONE].
 */
fun View.fadeHideWithDefaults(
    duration: Duration = resources.getLongAnimationDuration(),
    gone: Boolean = true,
) = fadeHide(if (gone) View.GONE else View.INVISIBLE, duration)

/**
 * Fades in the view (alpha: 0 → 1) and sets visibility to [android.view.View.VISIBLE].
 */
fun View.fadeShow(
    duration: Duration,
) {
    // A view that is already visible keeps its current alpha, so an interrupted fade continues
    // from where it stopped.
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }

    animate()
        .alpha(1f)
        .applyDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(
                animation: Animator,
                isReverse: Boolean
            ) {
                super.onAnimationEnd(animation, isReverse)
                visibility = View.VISIBLE
            }
        })
        .start()
}

/**
 * Fades in the view (alpha: 0 → 1) and sets visibility to [android.view.View.VISIBLE]
 * with default duration.
 */
fun View.fadeShowDefault() = fadeShow(resources.getLongAnimationDuration())

fun ViewPropertyAnimator.applyDuration(duration: Duration): ViewPropertyAnimator =
    setDuration(duration.inWholeMilliseconds)

/**
 * Throws IllegalArgumentException outside 0..100, and also for NaN. For example, 50.percent is
 * 50.0, not 0.5.
 */
val Number.percent: Double
    get() {
        val asDouble = this.toDouble()

        require(asDouble in 0.0..100.0) {
            "value should be in range from 0 to 100"
        }

        return asDouble
    }

fun Resources.getLongAnimationDuration(): Duration =
    getInteger(android.R.integer.config_longAnimTime).milliseconds

fun Resources.getShortAnimationDuration(): Duration =
    getInteger(android.R.integer.config_shortAnimTime).milliseconds

/**
 * Returns at once if the drawable is not an AnimatableWithCallback. Otherwise it suspends until
 * the animation finishes.
 */
suspend fun ImageView.awaitDrawableAnimation() {
    val animatable = drawable as? AnimatableWithCallback

    return suspendCancellableCoroutine { cont ->
        if (animatable == null) {
            // IllegalStateException from resume is ignored.
            try {
                cont.resume(Unit)
            } catch (e: IllegalStateException) {
            }
            return@suspendCancellableCoroutine
        }
        animatable.setAnimationListener(object : AnimatableWithCallback.AnimationListener() {
            override fun onFinished() {
                animatable.recycle()
                try {
                    cont.resume(Unit)
                } catch (e: IllegalStateException) {
                }
            }
        })

        // On cancellation the animation is recycled and stopped, so it is not left running.
        cont.invokeOnCancellation {
            animatable.recycle()
            animatable.stop()
        }

        animatable.start()
    }
}
