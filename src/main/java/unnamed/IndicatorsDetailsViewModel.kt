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
) : CommonIndicatorSelectionViewModel(callbacks2, tradingAssetsProvider, appDataRepository, prefs2) {

    private val indicatorDetailsFlow = indicatorDetailsSelectionProvider.selectedIndicatorDetails

    /**
     * Exposes the same flow used in onInit, with no copy or transformation.
     */
    val selectedIndicator = indicatorDetailsFlow

    override fun initialize() = onInit()

    fun onInit() {
        viewModelScope.launch {
            // Suspends until the first emission and reads it once, so one event is logged per
            // onInit.
            val indicator = indicatorDetailsFlow.first()
            val indicatorName = indicator.name
            // Only an active "summary" logs the feature event. An inactive summary, or any other
            // name, logs the details event with that name.
            if (indicatorName == "summary" && indicator.isActive) {
                reportScreenEvent("Robot", reporter, AnalyticsEvent.INDICATORS_SUMMARY)
            } else {
                reporter.logEvent2(
                    AnalyticsEvent.SHOW_DETAILS_INDICATORS,
                    ShowDetailsEvent(indicatorName)
                )
            }
        }
    }

    /**
     * The details' select button: the robot trades by this indicator from now on, and the sheets
     * close; an asset the indicator can't be computed on asks for another asset.
     */
    fun onSelectClick() {
        viewModelScope.launch {
            val indicator = indicatorDetailsFlow.first()
            prefs2.saveIndicator(indicator.key)
            if (isAssetAvailableForIndicator(indicator)) callbacks2.close() else selectPair(indicator)
        }
    }

    /** The details' activation button: the account's activation unlocks the indicator. */
    fun onActivationClick() {
        callbacks2.close()
        callbacks2.openActivation()
    }

    /** The asset is not supported by the chosen indicator: another asset is picked. */
    fun onSelectPairClick() {
        callbacks2.openAssets()
    }
}

/** The indicator an analytics event is about. */
class ShowDetailsEvent(@field:com.google.gson.annotations.SerializedName("Indicator") val indicator: String) : BaseProperty()
