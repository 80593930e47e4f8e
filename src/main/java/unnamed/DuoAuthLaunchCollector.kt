/*
 * Drives a fragment's animation view from a Boolean flow while the lifecycle owner is at least in
 * minState. The launch collector builds one state collector and starts it again each time the
 * lifecycle reaches minState, and the collection is cancelled when the lifecycle falls below that
 * state. Each true value plays the animation, and each false value sets its progress back to zero.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DuoAuthLaunchCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: DuoAuthFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = start()

    internal class DuoAuthStateCollector(
        private val flow: Flow<Boolean>,
        private val fragment: DuoAuthFragment
    ) {
        internal class DuoAuthStateEmitter(
            private val scope: CoroutineScope,
            private val fragment: DuoAuthFragment
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    fragment.bindingProvider.animationView.playAnimation()
                } else {
                    fragment.bindingProvider.animationView.setProgress(0.0f)
                }
            }
        }

        suspend fun start(scope: CoroutineScope) {
            flow.collect(DuoAuthStateEmitter(scope, fragment))
        }
    }

    suspend fun start() {
        val stateCollector = DuoAuthStateCollector(flow, fragment)
        // repeatOnLifecycle suspends until the owner is destroyed, so start() returns only then,
        // and the block is relaunched on every re-entry into minState.
        lifecycleOwner.repeatOnLifecycle(minState) {
            stateCollector.start(this)
        }
    }
}
