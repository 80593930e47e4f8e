/*
 * Keeps the list of placed bets and derives app-wide state flows from it: the latest bet for the
 * current chart asset, and the effective bet duration given the preference and whether the trader
 * is active. Bets enter only through addBet, which stamps each one with the current asset before
 * appending it, and every derived flow starts eagerly in appScope.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ChartBetProvider(
    prefs: RobotPreferencesManager,
    trader: AbstractTrader<*>,
    private val chartAssetProvider: ChartAssetProvider,
    val traderInfoProviders: TraderStatusHolder,
    val currentChartPositionProvider: CurrentChartPositionProvider,
) {

    @JvmField
    val betsState = MutableStateFlow(emptyList<Bet>())

    @JvmField
    val betsFlow = betsState.asStateFlow()

    /**
     * Holds null both before the first combined value and whenever the bet list is empty, since
     * LastBetCollector reduces the list to its last element.
     */
    @JvmField
    val lastBetFlow =
        // Until content not collected by the asset and bets will not be emitted
        chartAssetProvider.assetFlow.combine(betsFlow, LastBetCollector())
            .stateIn(
                appScope,
                SharingStarted.Eagerly,
                null
            )

    /**
     * Suspends until the asset flow has a value, writes that asset onto the bet object itself,
     * then appends through update so concurrent calls do not lose entries; adding the same bet
     * twice lists it twice.
     */
    suspend fun addBet(bet: Bet) {
        val asset = chartAssetProvider.assetFlow.first()

        bet.asset = asset

        betsState.update { bets ->
            bets + bet
        }
    }

    /**
     * Must stay declared above realBetDurationFlow, because property initializers run in order and
     * that flow reads this one.
     */
    val durationFlow = prefs.betDuration
        .stateIn(
            scope = appScope,
            started = SharingStarted.Eagerly,
            initialValue = Duration(0L)
        )

    /**
     * Takes the preference filtered to positive values, the last bet and the trader's active flag;
     * combine emits only once every source has a value, so until then this keeps its zero initial
     * value.
     */
    val realBetDurationFlow =
        combine(
            BetDurationFilterFlow(durationFlow),
            lastBetFlow,
            trader.isActive,
            RealBetDurationCollector()
        )
            .stateIn(
                appScope,
                SharingStarted.Eagerly,
                Duration(0L)
            )
}
