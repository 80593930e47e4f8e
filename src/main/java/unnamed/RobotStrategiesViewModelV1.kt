/*
 * Holds two strategy cards, optimal and aggressive, as state flows, plus a selected flag for each.
 * onInit starts two collectors in the view-model scope. One maps the saved strategy mode onto the
 * two selected flags. The other rebuilds each card's description arguments from the deposit values
 * provider whenever the balance recommendation flow emits. refreshSignal is a shared flow exposed
 * read-only, so only holders of the mutable flow can emit on it.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RobotStrategiesViewModelV1(
    private val appData: AppDataRepository,
    val prefs: RobotPreferencesManager,
    val detailsStrategiesDataProvider: BottomSheetDataProvider<SignalsState>,
    val reporter: Reporter,
    private val depositValuesProvider: DepositValuesProvider
) : StateInViewModel() {

    /**
     * The optimal card's description takes both the lower and higher recommended balance texts,
     * while the aggressive card below takes only the higher one.
     */
    private val optimalStrategyState = MutableStateFlow(
        TradingStrategyModel(
            isRecommended = true,
            titleResId = R.string.optimal_strategy_name_text,
            descriptionResId = R.string.main_robot_optimal_strategy_recommended_balance_text,
            descriptionArgs = listOf(
                depositValuesProvider.lowerRecommendedBalanceText,
                depositValuesProvider.higherRecommendedBalanceText
            )
        )
    )
    val optimalStrategyFlow = optimalStrategyState.asStateFlow()
    private val optimalSelectedState = MutableStateFlow(false)
    val optimalSelectedFlow = optimalSelectedState.asStateFlow()
    val refreshSignal = MutableSharedFlow<SignalsState>()
    val refreshSignalFlow: SharedFlow<SignalsState> = refreshSignal.asSharedFlow()
    private val aggressiveStrategyState = MutableStateFlow(
        TradingStrategyModel(
            isRecommended = false,
            titleResId = R.string.aggressive_strategy_name_text,
            descriptionResId = R.string.main_robot_aggressive_strategy_recomended_balance_text,
            descriptionArgs = listOf(depositValuesProvider.higherRecommendedBalanceText)
        )
    )
    val aggressiveStrategyFlow = aggressiveStrategyState.asStateFlow()
    private val aggressiveSelectedState = MutableStateFlow(false)
    val aggressiveSelectedFlow = aggressiveSelectedState.asStateFlow()

    override fun onInit() {
        launchInViewModelScope {
            // OPTIMAL or AGGRESSIVE sets exactly one flag to true; any other mode sets both to
            // false.
            prefs.strategyModeFlow().collect { mode ->
                optimalSelectedState.update { mode == LayoutStrategy.OPTIMAL }
                aggressiveSelectedState.update { mode == LayoutStrategy.AGGRESSIVE }
            }
        }

        launchInViewModelScope {
            // The emitted value itself is not used. Each emission only triggers a fresh read of
            // the provider's balance texts.
            appData.balanceRecommendationFlow.collect {
                optimalStrategyState.update {
                    // copy keeps the title, description resource and recommended flag, and
                    // replaces only the arguments.
                    it.copy(
                        descriptionArgs = listOf(
                            depositValuesProvider.lowerRecommendedBalanceText,
                            depositValuesProvider.higherRecommendedBalanceText
                        )
                    )
                }
                aggressiveStrategyState.update {
                    it.copy(
                        descriptionArgs = listOf(depositValuesProvider.higherRecommendedBalanceText)
                    )
                }
            }
        }
    }
}
