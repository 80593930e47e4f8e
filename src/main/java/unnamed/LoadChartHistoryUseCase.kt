/*
 * Loads candle history for a chart and keeps the live update flow. Each attempt drops the
 * previously stored subscription, subscribes again, waits for a first update and then requests
 * history ending at the last candle id. Failed attempts are retried with doubling delays. A
 * non-empty success clears cachedCandlesProvider's candles and publishes Loaded entries on
 * chartStateFlow. The stored subscriptionId is shared across calls, so a later call unsubscribes
 * the one an earlier call made.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class LoadChartHistoryUseCase(
    private val appData: AppData,
    private val subscribeToValueUpdatesUseCase: SubscribeToValueUpdatesUseCase,
    private val unsubscribeFromValueUpdatesUseCase: UnsubscribeUseCase,
    private val requestCandlesHistoryUseCase: RequestCandlesHistoryUseCase,
    private val cachedCandlesProvider: CachedCandlesProvider,
    private val lastCandleIdProvider: LastCandleIdProvider
) {
    /**
     * Id of the last subscription made, kept so that the next attempt or call can unsubscribe it
     * first.
     */
    private var subscriptionId: String? = null
    private val _chartState = MutableStateFlow<ChartState>(ChartState.Initial)
    val chartStateFlow = _chartState.asStateFlow()

    suspend fun subscribeToUpdatesAndLoadChartHistory(subscriptionId: String): Flow<ChartHistory> {
        var updates: Flow<ChartHistory> = emptyFlow()
        val maxDelay = HISTORY_LOADING_TIMEOUT
        var retryDelay = 20.milliseconds
        val timeout = Duration.INFINITE
        val startTime = System.currentTimeMillis()
        val maxAttempts = Int.MAX_VALUE
        var attempt = 0

        // Повторяет попытки с удвоением задержки, пока не будет успеха, предела задержки или таймаута
        while (true) {
            // When history is unavailable, no subscription is made and the empty success skips the
            // chart update, so the call returns emptyFlow.
            var result: ApiResult<*> = if (appData.account.value?.isHistoryUnavailable() == true) {
                ApiSuccess(emptyList<Candle>())
            } else {
                val idToUnsubscribe = this.subscriptionId
                if (idToUnsubscribe != null) {
                    unsubscribeFromValueUpdatesUseCase(idToUnsubscribe)
                }

                this.subscriptionId = subscriptionId
                updates = subscribeToValueUpdatesUseCase(subscriptionId)

                val firstUpdate = firstOrNullWithin(updates, UpdateWindow.DEFAULT, FlowWaitMode.DEFAULT)
                // If no first update arrives within the window, the attempt counts as failed.
                if (firstUpdate == null) {
                    ApiFailure(CommonError.OtherError())
                } else {
                    lastCandleIdProvider.mutableLastCandleId.value = firstUpdate.id
                    val lastCandleId = lastCandleIdProvider.lastCandleId.value
                    requestCandlesHistoryUseCase(subscriptionId, lastCandleId, lastCandleId - 900, 1)
                }
            }

            attempt++
            if (result !is ApiSuccess<*>) {
                // Only the delay cap ends retries, since timeout is infinite and maxAttempts is
                // Int.MAX_VALUE. The delays run 20, 40, …, 40960 ms, after which retryDelay
                // reaches 81920 ms, so the 13th failure becomes OurServerError after about 82 s of
                // waiting.
                if (retryDelay < maxDelay && attempt != maxAttempts &&
                    System.currentTimeMillis() - startTime <= timeout.inWholeMilliseconds
                ) {
                    delay(retryDelay)
                    retryDelay *= 2
                    continue
                }
                result = ApiFailure(CommonError.OurServerError())
            }

            if (result is ApiSuccess<*> && (result.data as Collection<*>).isNotEmpty()) {
                val candles = result.data as List<*>
                // For 3 candles the x values are -3000, -2000 and -1000.
                val count = candles.size.toFloat()
                // Точки графика идут по секунде на свечу и заканчиваются перед нулём
                val entries = candles.mapIndexed { index, candle ->
                    Entry((index - count) * 1000L, (candle as Candle).value)
                }
                withContext(Dispatchers.Main) {
                    cachedCandlesProvider.candles.clear()
                    _chartState.value = ChartState.Loaded(entries)
                }
            }
            // Reached once per call, after a success or after the final failure; on failure the
            // chart state is left unchanged.
            return updates
        }
    }

    companion object {
        private val HISTORY_LOADING_TIMEOUT = 60.seconds
    }
}
