package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.time.DurationUnit as TimeUnit2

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

    suspend fun getCurrentBetDurationSelection(): PayoutInfo {
        val durations = loadSelections()
        // Prefers the selected duration, otherwise falls back to the first element.
        return durations.firstOrNull { it.isSelected } ?: durations.first()
    }

    /**
     * The selections on offer: each duration, whether it is the stored one and whether it is
     * locked for the current asset.
     */
    abstract suspend fun getTimeSelections(): List<PayoutInfo>

    /**
     * When currentValue is true, moves the stored duration to one minute.
     */
    abstract suspend fun lockByType(currentValue: Boolean)

    /**
     * Unlocks the durations the asset accepts and selects the longest of them.
     */
    abstract suspend fun lockTime(tokens: TradingAsset)

    /**
     * The bet duration in use when the update came from the given source.
     */
    suspend fun getBetDurationSelection(source: SelectionUpdateSource): PayoutInfo = getCurrentBetDurationSelection()

    /**
     * The time range in use when the update came from the given source: the selected duration.
     */
    suspend fun getBetTimeRangeSelection(source: SelectionUpdateSource): PayoutInfo = getCurrentBetDurationSelection()

    /**
     * Tells the listeners of events whether the selected duration changed.
     */
    protected suspend fun MutableSharedFlow<Any>.dispatch(changed: Boolean) = emit(changed)

    /**
     * Sent on the app's selection events when the connection came back.
     */
    object NetworkReopenedSelection

    internal companion object {
        private val oneMinute = DurationConversions.toDuration(1, TimeUnit2.MINUTES)
        private val fiveMinutes = DurationConversions.toDuration(5, TimeUnit2.MINUTES)
        private val fifteenMinutes = DurationConversions.toDuration(15, TimeUnit2.MINUTES)
    }
}
