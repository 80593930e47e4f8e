package unnamed

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class IndicatorsDetailsViewModel(
    private val callbacks2: IndicatorDetailsCallbacks,
    indicatorDetailsSelectionProvider: IndicatorDetailsSelectionProvider,
    tradingAssetsProvider: TradingAssetsProvider,
    appDataRepository: AppData,
    private val prefs2: AppPreferences,
    private val reporter: Reporter,
) : IndicatorSelectionViewModel(callbacks2, tradingAssetsProvider, appDataRepository, prefs2) {

    private val indicatorDetailsFlow = indicatorDetailsSelectionProvider.selectedIndicatorDetails

    /**
     * Exposes the same flow used in onInit, with no copy or transformation.
     */
    val selectedIndicator = indicatorDetailsFlow

    override fun onInit() {
        viewModelScope.launch {
            // Suspends until the first emission and reads it once, so one event is logged per
            // onInit.
            val indicator = indicatorDetailsFlow.first()
            val indicatorName = indicator.name
            // Only an active "summary" logs the feature event. An inactive summary, or any other
            // name, logs the details event with that name.
            if (indicatorName == "summary" && indicator.isActive) {
                logFeatureEvent("Robot", reporter, AnalyticsEvent.INDICATORS_SUMMARY)
            } else {
                reporter.logEvent2(
                    AnalyticsEvent.SHOW_DETAILS_INDICATORS,
                    ShowDetailsEvent(indicatorName)
                )
            }
        }
    }

}
