/*
 * Reports an analytics event from the strategy chosen in the current strategy-instruction
 * selection. Only the aggressive strategy triggers a report.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.first

class ActivationPresenter(
  callbacks: ActivationCallbacks,
  strategyInstructionSelectionProvider: StrategyInstructionSelectionProvider,
  private val prefs: RobotPreferencesManager,
  private val reporter: Reporter,
  private val tradingAmplitudeEventsLocalExperiment: AmplitudeEventsExperiment,
) : DialogDismissHandler(callbacks) {

  private val activationCallbacks = callbacks

  private val combinedStateFlow = strategyInstructionSelectionProvider.strategyInstructionSelectionFlow

  private val coroutineDispatcher = combinedStateFlow

  suspend fun handleStrategyState() {
    // first() suspends until the selection flow emits, then reads only that one value and stops
    // collecting.
    when (combinedStateFlow.first().modelStrategy) {
      ModelStrategyUi.AGGRESSIVE -> {
        reportStrategyEvent("Aggressive", reporter, AnalyticsEvent.ACTIVATION_ACCOUNT_SHOW)
      }
      // These strategies report nothing.
      ModelStrategyUi.CONSERVATIVE,
      ModelStrategyUi.BALANCED,
      ModelStrategyUi.RANDOM,
      ModelStrategyUi.EVOLUTION -> {}
    }

  }
}
