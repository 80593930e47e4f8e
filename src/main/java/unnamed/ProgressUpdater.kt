/*
 * Animates the progress bar toward each emitted progress value, taking a share of the full
 * animation time that matches the distance moved.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class ProgressUpdater(
    val scope: CoroutineScope,
    val binding: ProgressHost,
) : FlowCollector<Int> {

    // The animation time is scaled by how far the bar has to move.
    override suspend fun emit(value: Int) {
        val total = binding.animationDuration * binding.dotCount
        val progressShift = (value.getPercentageFloatValue() - binding.progressLayout.progressBar.progress).toFloat() / 100
        // For example, a 500 ms animationDuration and 4 dots give 2000 ms; moving the bar from 30
        // to 80 is a shift of 0.5, so the animation lasts 1000 ms.
        val actualDurationMs = progressShift * total.inWholeMilliseconds

        val progressBar = binding.progressLayout.progressBar
        val percentage = value.getPercentageFloatValue().toDouble()
        // The target is rescaled to the bar's max, so with a max of 100 it equals the percentage.
        progressBar.animateProgress(
            (percentage * 100.0 / progressBar.max).toInt(),
            actualDurationMs.toLong().milliseconds,
            Duration.ZERO,
            AccelerateDecelerateInterpolator()
        )
    }
}
