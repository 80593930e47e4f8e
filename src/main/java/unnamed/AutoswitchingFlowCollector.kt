/*
 * Moves an onboarding pager forward one page for each value from a Unit flow, collecting only
 * while the lifecycle owner is at least in the given state. The class is itself a suspending
 * function of a scope, so it can be handed straight to a coroutine builder.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.OnboardingFragment as AutoswitchingOnboardingFragment

class AutoswitchingFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val fragment: AutoswitchingOnboardingFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(
        lifecycleOwner: LifecycleOwner,
        lifecycleState: Lifecycle.State,
        flow: Flow<Unit>,
        completion: Continuation<*>?,
        fragment: AutoswitchingOnboardingFragment,
    ) : this(lifecycleOwner, lifecycleState, flow, fragment)

    /**
     * The scope argument is not used; collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = collectFlows()

    suspend fun collectFlows() = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            // Steps from the current page, so a pager on page 2 moves to page 3, animated.
            fragment.binding.infoViewPager.setCurrentItem(fragment.binding.infoViewPager.currentItem + 1, true)
        }
    }
}
