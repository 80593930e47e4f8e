/*
 * Binds a pair of inclusion step states to the two step items of the account activation screen
 * while the lifecycle owner is at least the given state. Because the class is a suspend function
 * type, an instance can be passed directly as a coroutine block. Collection restarts each time the
 * lifecycle re-enters that state and is cancelled when it drops below it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.RealAccountActivationFragment as RobotRealAccountActivationPart
import unnamed.RobotFragmentRealAccountActivationBinding as AccountActivationBinding

class RealAccountActivationObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val statesFlow: Flow<InclusionPair>,
    private val fragment: RobotRealAccountActivationPart,
    private val binding: AccountActivationBinding,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Run as a coroutine block: observes for as long as the launching scope lives.
     */
    override suspend fun invoke(scope: CoroutineScope) = observe()

    /**
     * Suspends until the owner's lifecycle is destroyed or the calling coroutine is cancelled.
     */
    suspend fun observe() = with(lifecycleOwner) {
        repeatOnLifecycle(lifecycleState) {
            // The pair is destructured in order: the first state goes to the first item and the
            // second state to the second.
            statesFlow.collect { (firstState, secondState) ->
                with(fragment) {
                    bindState(binding.inclusionStepFirstItem, firstState)
                    bindState(binding.inclusionStepSecondItem, secondState)
                }
            }
        }
    }
}
