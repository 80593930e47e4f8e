/*
 * Offers three period choices of 1, 5 and 15 minutes. Each choice is flagged when it equals the
 * last server time in prefs, and each carries a state from timeStates. lockTime marks the asset's
 * durations false and stores the last of them as the selected period. lockByType forces 1 minute.
 * Both dispatch whether the stored period changes. timeStates lives only in memory.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

internal class TimeSelectionsProviderImpl(
    private val prefs: Preferences,
) : TimeSelectionsProvider() {

    /**
     * A key that is absent reads as true in getTimeSelections. Reset passes only rewrite keys that
     * already exist, so a key that was never written stays true.
     */
    private val timeStates = mutableMapOf<Duration, Boolean>()

    override suspend fun getTimeSelections(): List<PayoutInfo> {
        val currentTime = prefs.getLastServerTime().first()
        return listOf(
            1.minutes.let { PayoutInfo(it, currentTime == it, timeStates[it] ?: true) },
            5.minutes.let { PayoutInfo(it, currentTime == it, timeStates[it] ?: true) },
            15.minutes.let { PayoutInfo(it, currentTime == it, timeStates[it] ?: true) },
        )
    }

    override suspend fun lockByType(currentValue: Boolean) {
        if (!currentValue) return

        val currentTime = prefs.getLastServerTime().first()
        // True for any stored period other than 1 minute, 15 minutes included.
        val is5MinSelected = currentTime != 1.minutes
        prefs.setSelectedTokenPeriod(1.minutes)
        events.dispatch(is5MinSelected)
    }

    override suspend fun lockTime(tokens: TradingAsset) {
        val currentTime = prefs.getLastServerTime().first()

        // Reset states
        timeStates.entries.forEach { timeStates[it.key] = true }

        // Process durations
        val durations = tokens.durationsForInterval
        durations.forEach {
            timeStates[it] = false
        }

        // Select the appropriate duration
        val maxTime: Duration = durations.lastOrNull() ?: getTimeSelections().first().millisecond
        prefs.setSelectedTokenPeriod(maxTime)

        val isSameToken = maxTime == currentTime
        events.dispatch(!isSameToken)
    }

    override suspend fun loadSelections(): List<PayoutInfo> = getTimeSelections()

    override suspend fun setEnabled(enabled: Boolean) = lockByType(enabled)

    override suspend fun onUpdate(asset: TradingAsset?) {
        // Without an asset the lock states are left as they are.
        asset?.let { lockTime(it) }
    }

    override fun reset() {
        timeStates.entries.forEach { timeStates[it.key] = false }
    }

}
