/*
 * On select, takes the first strategy from ioDispatcher in mainScope, reports it while the
 * experiment is enabled, saves its type, then proceeds.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private fun StrategyInstructionsViewModel.onSelectButtonClicked() {
    mainScope.launch {
        // first() suspends until the first emission, then stops collecting.
        val strategy = ioDispatcher.first()
        if (experiment.isEnabled()) {
            reporter.sendEvent(
                AnalyticsEvent.STRATEGY,
                StrategyEventParams(strategy.modelStrategy.name)
            )
        }
        // The type is saved before proceed() whether or not the analytics event was sent.
        prefs.setStrategyType(strategy.modelStrategy)
        callbacks5.proceed()
    }
}

/** The instruction sheet's select button. */
fun StrategyInstructionsViewModel.onTradingViewSelected() = onSelectButtonClicked()
