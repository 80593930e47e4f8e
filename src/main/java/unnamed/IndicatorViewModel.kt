package unnamed

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class IndicatorViewModel(
    private val callbacks: IndicatorCallbacks,
    indicatorListSaver: RobotIndicatorProvider,
    private val prefs: RobotPreferencesManager,
    private val appData: AppDataRepository,
    private val indicatorDetailsSelectionProvider: IndicatorDetailsSelectionProvider,
    private val reporter: Reporter,
    private val tradingAmplitudeEventsLocalExperiment: TradingAmplitudeEventsLocalExperiment,
    tradingAssetsProvider: TradingAssetsProvider,
    private val unlockIndicatorsBottomSheetDataProvider: ModelRegistry,
    private val robotShowUnlockAllBottomSheetLocalExperiment: RobotShowUnlockAllBottomSheetLocalExperiment
) : IndicatorSelectionViewModel(
    callbacks, tradingAssetsProvider, appData, prefs
) {

    private val selectedIndicatorState = MutableStateFlow(0)
    private val detailsState = selectedIndicatorState.asStateFlow()
    private var _selectedIndicator: IndicatorState? = null

    val indicatorListFlow: Flow<List<IndicatorState>> = indicatorListSaver.fullList

    /**
     * Waits for the first stored id; true when this indicator is not the stored selection.
     */
    private suspend fun hasSelectedIndicatorChanged(indicatorState: IndicatorState): Boolean {
        val currentIndicatorId = prefs.selectedIndicatorIdFlow.first()
        return currentIndicatorId != indicatorState.id
    }

    fun onShowDetailsClick(item: IndicatorState) {
        // Details are selected before navigating, so the opened screen can read the selection.
        viewModelScope.launch {
            indicatorDetailsSelectionProvider.selectIndicatorDetails(item)
            callbacks.router.navigate(callbacks.screenFactory.createScreen(), false)
        }
    }
}
