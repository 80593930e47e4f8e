package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The coroutine ManualOnboardingFragment launches over the slide on screen: the pager shows it,
 * and the last slide trades the next button for get started.
 */
class LifecycleCollectJob(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<OnboardingItem>,
    completion: Continuation<*>?,
    private val fragment: ManualOnboardingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect { slide ->
            val slides = fragment.viewModel!!.slides
            val index = slides.indexOf(slide)
            val binding = fragment.binding
            if (binding.infoViewPager.currentItem != index) binding.infoViewPager.currentItem = index
            val last = index == slides.lastIndex
            binding.getStartedButton.isVisible = last
            binding.nextButton.isVisible = !last
        }
    }
}
