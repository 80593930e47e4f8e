package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The coroutine OnboardingFragment launches over the view model's finish events: once the last
 * slide has run out, the onboarding ends as if get started had been pressed.
 */
class AutoswitchingFinishFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Unit>,
    completion: Continuation<*>?,
    private val fragment: OnboardingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect {
            fragment.viewModel!!.finish()
        }
    }
}

/**
 * The coroutine OnboardingFragment launches over the view model's close events: back on the
 * first slide closes the app.
 */
class AutoswitchingCloseFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Unit>,
    completion: Continuation<*>?,
    private val fragment: OnboardingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect {
            fragment.requireActivity().finish()
        }
    }
}
