/*
 * Chooses the direction calculator for the current indicator. generateParams reads the first
 * indicator value, the signal and summary preferences and two experiment flags into a
 * CalculatorChoiceParams. getCurrentDirectionCalculator then builds a chain of calculators from
 * those parameters, with the close-price and random calculators as fallbacks. Each call suspends
 * on the flows and the experiment lookup it reads.
 */
package unnamed

import kotlin.random.Random as RandomSource
import kotlinx.coroutines.flow.first
import unnamed.AgentBase as DirectionCalculator
import unnamed.ActivationCheck as LocalExperiment

class DirectionCalculatorProvider(
    private val remoteIndAndTradingLogicLocalExperiment: EnabledFeature,
    private val experimentsProviderApi: ExperimentsProvider,
    private val currentIndicatorProvider: CurrentIndicatorProvider,
    private val random: RandomSource,
    private val newTradingLogicLocalExperiment: LocalExperiment,
    private val localDirectionCalculatorsProvider: DirectionCalculatorsHolder,
    private val tradingSignalsProvider: TradingSignalsProvider,
    private val prefs: RobotPreferencesManager,
) {

        suspend fun generateParams(): CalculatorChoiceParams {
        val indicator = currentIndicatorProvider.indicatorFlow.first()
        // While trading signals are on, the indicator's own key is replaced by "summary" or
        // "close_price".
        val indicatorKey = indicator.key.orSignalsIndicatorKey()
        // This is true when the experiment is disabled, and in that case
        // getCurrentDirectionCalculator picks RemoteDirectionCalculator.
        val fallbackToClosePrice = !remoteIndAndTradingLogicLocalExperiment.isEnabled
        // Only a Flag result for experiment 3 decides; any other result type, or null, falls back
        // to the local experiment.
        val remote = (experimentsProviderApi.getExperimentResult(
            3
        ) as? ExperimentResult.Flag)?.enabled ?: newTradingLogicLocalExperiment.isEnabled
        val calculatorsProvider : (String) -> DirectionCalculator = localDirectionCalculatorsProvider::getLocalDirectionCalculator

        return CalculatorChoiceParams(
            indicatorKey,
            fallbackToClosePrice,
            random,
            remote,
            calculatorsProvider
        )
    }

    suspend fun getCurrentDirectionCalculator(): DirectionCalculator {
        val params = generateParams()

        val randomPriceDirectionCalculator = RandomDirectionCalculator(params.random)
        val closePriceDirectionCalculator = ClosePriceDirectionCalculator(randomPriceDirectionCalculator)

        var value : DirectionCalculator = closePriceDirectionCalculator
        // For example, key "close_price" returns the close-price calculator over the random one.
        // Any other key gives either a RemoteDirectionCalculator over that chain or a local
        // calculator looked up by key.
        if(params.indicatorKey != "close_price") {
            value = if(params.fallbackToClosePrice)
                        RemoteDirectionCalculator(params.indicatorKey, closePriceDirectionCalculator)
                    else
                        params.localCalculatorProvider(params.indicatorKey)
            // When remote is true, the chosen calculator is wrapped once more, with the random
            // calculator as its second argument.
            if(params.remote) {
                value = ClosePriceFallbackCalculator(value, randomPriceDirectionCalculator)
            }
        }
      
        return value
    }

    /**
     * Each flow is read once through first(), and the summary preference is read only while
     * signals are on.
     */
    suspend fun String.orSignalsIndicatorKey(): String {
        if(!tradingSignalsProvider.signalsState.first()) {
            return this
        }

        return if(prefs.isSummaryEnabled.first()) {
            "summary"
        } else {
            "close_price"
        }
    }
}

/**
 * What getCurrentDirectionCalculator chooses from: the indicator key, the experiment flags, the
 * random source and the lookup of the local calculators by key.
 */
data class CalculatorChoiceParams(
    val indicatorKey: String,
    val fallbackToClosePrice: Boolean,
    val random: RandomSource,
    val remote: Boolean,
    val localCalculatorProvider: (String) -> DirectionCalculator,
)
