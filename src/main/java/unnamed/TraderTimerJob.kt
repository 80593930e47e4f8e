/*
 * Counts a trader's timeout down into counterState from ticks made by the web socket service's
 * factory, then leaves the counter at 0.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile

class TraderTimerJob(
    private val timerState: AbstractTrader<TradeOrder>
) {
    suspend fun run() {
        // With no factory the job ends at once and leaves the counter untouched.
        val flowFactory = timerState.webSocketService.intFlowFactory
            ?: return

        val ticks = flowFactory.createIntFlow(timerState.timeoutSeconds)

        // Ticks 3, 2, 1, 0, -1 write 3, 2, 1 and 0, and the first negative tick stops collection
        // without being written.
        ticks
            .takeWhile { TimerTickPredicate(it).check() }
            .collect(TimerValueSetter(timerState))

        // The counter is reset to 0 even when the ticks end before reaching 0.
        if (timerState.counterState.value != 0) {
            timerState.counterState.value = 0
        }
    }

    private class TimerTickPredicate(
        private val value: Int
    ) {
        fun check() = value >= 0
    }

    private class TimerValueSetter<T : TradeOrder?>(
        private val trader: AbstractTrader<T>
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            trader.counterState.value = value
        }
    }
}
