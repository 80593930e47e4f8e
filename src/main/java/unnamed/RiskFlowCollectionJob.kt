/*
 * Drives RiskFieldsCollector from the summary flow only while the owner's lifecycle is at least
 * lifecycleState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun RiskFlowCollectionJob(lifecycleOwner: LifecycleOwner,
                                           lifecycleState: Lifecycle.State,
                                           stateFlow: Flow<SummaryType>,
                                           fragment: RiskManagementFragment,
                                           binding: LossLimitBinding) = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
    // The block is cancelled when the state drops below, then rerun with a fresh collector once it
    // is reached again.
    stateFlow.collect(RiskFieldsCollector(fragment, binding))
}
