/*
 * While a lifecycle owner is at least in a given state, collects TutorialPageData from a flow and
 * cancels the animation on the fragment's tutorialImage for each value. TutorialObserversCollector
 * restarts a TutorialCollectBlock through repeatOnLifecycle, and the block's Emitter does the
 * cancelling. The emitted value itself is never read.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TutorialObserversCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<TutorialPageData>,
    private val tutorialFragment: TutorialPageFragment
) {
    suspend fun collectObservers() {
        // The block is cancelled below state and started again on return; this call suspends until
        // the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            TutorialCollectBlock(flow = flow, tutorialFragment = tutorialFragment).collect(scope = this)
        }
    }
}

class TutorialCollectBlock(
    private val flow: Flow<TutorialPageData>,
    private val tutorialFragment: TutorialPageFragment
) {
    suspend fun collect(scope: CoroutineScope) {
        flow.collect(Emitter(scope = scope, tutorialFragment = tutorialFragment))
    }

    class Emitter(
        private val scope: CoroutineScope,
        private val tutorialFragment: TutorialPageFragment
    ) : FlowCollector<TutorialPageData> {
        override suspend fun emit(value: TutorialPageData) {
            // binding is read on every emission, so it must be available whenever the flow emits.
            tutorialFragment.binding.tutorialImage.let {
                it.cancelAnimation()
            }
        }
    }
}
