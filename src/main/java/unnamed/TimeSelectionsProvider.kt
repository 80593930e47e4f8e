package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

abstract class TimeSelectionsProvider {
    /**
     * No replay or buffer: emits with no subscribers are dropped, otherwise emit suspends until
     * every subscriber takes the value.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow()

    abstract fun reset()

    abstract suspend fun setEnabled(enabled: Boolean)

    open suspend fun onUpdate(asset: TradingAsset?) = Unit

    abstract suspend fun loadSelections(): List<PayoutInfo>

    suspend fun getCurrentBetDurationSelection(): PayoutInfo? {
        val durations = loadSelections()
        // Prefers the selected duration, otherwise falls back to the first element.
        return durations.firstOrNull { it.isSelected } ?: CollectionUtils.firstElement(durations)
    }

    internal companion object {
        private val oneMinute = DurationConversions.toDuration(1, TimeUnit2.MINUTES)
        private val fiveMinutes = DurationConversions.toDuration(5, TimeUnit2.MINUTES)
        private val fifteenMinutes = DurationConversions.toDuration(15, TimeUnit2.MINUTES)
    }
}
