/*
 * Reloads the chart each time readiness, symbol, positive frame extent or user changes, but only
 * after all four sources have emitted. Each reload cancels the previous chart job, clears the
 * selection and sets the load state to empty, then starts a new load unless the user is blocking.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

suspend fun loadChartInit(useCase: LoadChartUseCase) {
    val w = ps0.r(useCase.userState.isReady)
    val forever = FilteredChartFlow(w)
    val loadJob = ps0.r(useCase.symbolState.symbol)
    val finalWait = useCase.chartFrame.extent
    val duration = combine(forever, loadJob, ChartSignalFilterFlow(finalWait), useCase.userState.user) { d, m, p, user ->
        val ra = useCase
        // Cancel the previous load and reset the selection
        var j = ra.chartJob
        if (j != null) {
            j.cancel()
        }
        var e = ra.selection
        e.selectedX.value = -1L
        e.selectedY.value = Float.NaN
        e.lastX = -1L
        e.lastY = Float.NaN
        val h = ra.chartLoader.loadState
        h.value = ChartLoadState.Empty
        // The reset above has already run, so returning early here leaves a blocking user with an
        // empty chart and no running job.
        if (user != null && ViewModelScopeHelper.isBlocking(user)) {
            return@combine
        }
        val coroutine = ra.chartLoader.subscribeToUpdatesAndLoadChartHistory(m)
        ra.chartJob = uu3.a.launch(nb1.b) { collectChartState(coroutine, ra) }
    }
    duration.collect()
}
