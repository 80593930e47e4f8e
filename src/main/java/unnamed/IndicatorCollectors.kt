@file:JvmName("IndicatorCollectors")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// How the indicator screens (written in Java) start their collectors: each runs in the owner's
// scope while the owner is at least state.

/** The rows of one page of the picker (BottomSheetTabsFragment). */
fun launchIndicatorPage(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<List<IndicatorState>>, fragment: BottomSheetTabsFragment): Job =
    owner.lifecycleScope.launch { IndicatorPageItemFlowCollectContinuation(owner, state, flow, fragment).invokeSuspend() }

/** The picker's tab and page follow the selected tab (TabsFragment). */
fun launchIndicatorSelection(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Int>, fragment: TabsFragment): Job =
    owner.lifecycleScope.launch { IndicatorSelectionCollector(owner, state, flow, fragment).collect() }

/**
 * An indicator chosen for an asset it can't be computed on: the robot's dialog offers another
 * asset (onChangePair) or goes back to the close price (onUseClosePrice).
 */
fun launchPairEvents(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<SelectedPair>,
    dialogs: DialogsProvider,
    onChangePair: () -> Unit,
    onUseClosePrice: () -> Unit
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        flow.collect { pair -> dialogs.show(PairNotSupportedEvent(pair.asset, pair.indicator, onChangePair) { onUseClosePrice() }) }
    }
}

/** The same for the picker, whose view model takes both answers. */
fun launchPairEvents(owner: LifecycleOwner, state: Lifecycle.State, viewModel: IndicatorViewModel, dialogs: DialogsProvider): Job =
    launchPairEvents(owner, state, viewModel.selectionEvents, dialogs, viewModel::onSelectPairClick, viewModel::onCancelPairSelectionClick)
