/*
 * Moves the onboarding pager to each page index the flow emits, but only while the lifecycle owner
 * is at least in minState. repeatOnLifecycle cancels collection when the owner drops below that
 * state and starts it again on return. The class wraps the same call as a suspend function type,
 * so it can be handed to a coroutine builder.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.OnboardingFragment as AutoswitchingOnboardingFragment

internal suspend fun AutoswitchOnboardingFlowCollector(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Int>,
    fragment: AutoswitchingOnboardingFragment
) = lifecycleOwner.repeatOnLifecycle(minState) {
    // The binding is fetched again for every emission, so the view that exists at that moment is
    // the one changed.
    flow.collect {
        (fragment.requireBinding() as FragmentAutoswitchingOnboardingBinding).infoViewPager.currentItem = it
    }
}

/**
 * The coroutine OnboardingFragment launches: moves the pager to each slide the view model asks for.
 */
class AutoswitchOnboardingFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Int>,
    completion: Continuation<*>?,
    private val fragment: AutoswitchingOnboardingFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is not used, because repeatOnLifecycle provides its own scope for the
     * collecting block.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        AutoswitchOnboardingFlowCollector(lifecycleOwner, minState, flow, fragment)
}
