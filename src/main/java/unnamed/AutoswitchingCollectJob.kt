/*
 * Runs pager auto-switching as a coroutine body. AutoswitchingCollectJob has the shape suspend
 * (CoroutineScope) -> Unit and passes its stored fields to collectAutoswitchingPages, ignoring the
 * scope and the completion argument. Logged positions are one-based, so page 0 logs as 1.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.OnboardingFragment as AutoswitchingOnboardingFragment

// Moves the pager to each emitted page and logs the slide view.
suspend fun collectAutoswitchingPages(
    lifecycleOwner: LifecycleOwner,
    lifecycle: Lifecycle.State,
    flow: Flow<Int>,
    fragment: AutoswitchingOnboardingFragment,
) {
    // Collection is cancelled when the lifecycle drops below the given state and starts over with
    // a fresh collect each time it reaches that state again.
    lifecycleOwner.repeatOnLifecycle(state = lifecycle) {
        flow.collect { page ->
            fragment.binding.infoViewPager.setCurrentItem(page)
            (fragment.viewModel!! as AutoswitchingOnboardingViewModel).logSlideView(position = page + 1)
        }
    }
}

/**
 * The coroutine OnboardingFragment launches over the page shown: see [collectAutoswitchingPages].
 */
class AutoswitchingCollectJob(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycle: Lifecycle.State,
    private val flow: Flow<Int>,
    completion: Continuation<*>?,
    private val fragment: AutoswitchingOnboardingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        collectAutoswitchingPages(lifecycleOwner, lifecycle, flow, fragment)
}
