/*
 * Keeps the loss-limit input's filters in step with a flow of limits while the lifecycle is at
 * least minState. The job starts a collector that, for each emitted limit, replaces the amount
 * field's filters with a decimal filter and a maximum-value filter.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NumericInputFilter as DecimalInputFilter

class RiskFiltersCollectJob(
    private val lifecycle: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val filterFlow: Flow<Number>,
    private val part: LossLimitBinding
) {
    /**
     * Collection starts each time the lifecycle reaches minState and is cancelled when it drops
     * below that state. The call returns only once the lifecycle is destroyed.
     */
    suspend fun run() = lifecycle.repeatOnLifecycle(minState) {
        RiskFiltersLimitCollector(
            filterFlow, part
        ).collectIn(this)
    }

    private class RiskFiltersLimitCollector(
        private val filterFlow: Flow<Number>,
        private val part: LossLimitBinding
    ) {
        suspend fun collectIn(scope: CoroutineScope) = filterFlow.collect(
            RiskFiltersApplier(scope, part)
        )

        private class RiskFiltersApplier(
            private val scope: CoroutineScope,
            private val part: LossLimitBinding
        ): FlowCollector<Number> {
            // Each value replaces the whole filter array. The limit is truncated toward zero, so
            // 1500.75 becomes 1500.
            override suspend fun emit(value: Number) = part.amountInput.setFilters(
                arrayOf(
                    DecimalInputFilter(),
                    MaxValueInputFilter(value.toDouble().toLong(), 1)
                )
            )
        }
    }
}
