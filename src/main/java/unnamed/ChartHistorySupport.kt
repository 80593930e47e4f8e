package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

// What LoadChartHistoryUseCase works with.

// A rate point of an asset as the chart receives it; id is its candle id.
typealias ChartHistory = ChartEntryPoint

val ChartEntryPoint.id: Long get() = candleId

// A candle of an asset's history; value is its close.
typealias Candle = CandleHistoryPoint

val CandleHistoryPoint.value: Float get() = closeValue

/**
 * How long to wait for the first rate point of a subscription.
 */
enum class UpdateWindow(val duration: Duration) {
    DEFAULT(10.seconds)
}

/**
 * Which value of the flow to wait for: the first one.
 */
enum class FlowWaitMode {
    DEFAULT
}

/**
 * The first value of the flow, or null when none comes within the window.
 */
suspend fun <T> firstOrNullWithin(flow: Flow<T>, window: UpdateWindow, mode: FlowWaitMode): T? =
    withTimeoutOrNull(window.duration) { flow.first() }

/**
 * The history of candles lastId - n .. lastId of the asset, one candle per timeFrame seconds.
 */
suspend operator fun RequestCandlesHistoryUseCase.invoke(symbol: String, lastId: Long, firstId: Long, timeFrame: Int) =
    request(symbol, firstId, lastId, timeFrame)

/**
 * Without a session token the platform serves no history.
 */
fun AccountState.isHistoryUnavailable(): Boolean = token.isEmpty()
