package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The id of the newest candle the chart knows (0 before the first one).
 */
class LastCandleIdProvider {
    val mutableLastCandleId = MutableStateFlow(0L)
    val lastCandleId: StateFlow<Long> = mutableLastCandleId.asStateFlow()
}
