package unnamed

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IndicatorViewModel(
    val callbacks: IndicatorCallbacks,
    indicatorListSaver: RobotIndicatorProvider,
    private val prefs: RobotPreferencesManager,
    private val appData: AppDataRepository,
    private val indicatorDetailsSelectionProvider: IndicatorDetailsSelectionProvider,
    val reporter: Reporter,
    val tradingAmplitudeEventsLocalExperiment: TradingAmplitudeEventsLocalExperiment,
    tradingAssetsProvider: TradingAssetsProvider,
    val unlockIndicatorsBottomSheetDataProvider: ModelRegistry,
    val robotShowUnlockAllBottomSheetLocalExperiment: RobotShowUnlockAllBottomSheetLocalExperiment
) : CommonIndicatorSelectionViewModel(
    callbacks, tradingAssetsProvider, appData, prefs
) {

    /** The tab the picker shows, by its position. */
    val selectedIndicatorState = MutableStateFlow(0)
    val detailsState = selectedIndicatorState.asStateFlow()

    /** The indicators whose asset is not supported: the picker offers another asset. */
    val selectionEvents: SharedFlow<SelectedPair> get() = assetState

    /** The locked indicator the unlock sheet was opened for. */
    var selectedIndicator: IndicatorState? = null

    val indicatorListFlow: Flow<List<IndicatorState>> = indicatorListSaver.fullList

    /** Whether the locked indicators are unlocked: the account is activated. */
    val unlockManager = IndicatorsUnlock(appData.serverUserState.map { it?.hasDeposit == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false))

    /** The stored indicator key, read by the selection below. */
    val prefs3: RobotPreferencesManager get() = prefs

    /**
     * Waits for the first stored id; true when this indicator is not the stored selection.
     */
    suspend fun hasSelectedIndicatorChanged(indicatorState: IndicatorState): Boolean {
        val currentIndicatorId = prefs.selectedIndicatorIdFlow.first()
        return currentIndicatorId != indicatorState.id
    }

    fun onShowDetailsClick(item: IndicatorState) {
        // Details are selected before navigating, so the opened screen can read the selection.
        viewModelScope.launch {
            indicatorDetailsSelectionProvider.selectIndicatorDetails(item)
            callbacks.openDetails()
        }
    }

    /** Opens the unlock sheet, on the main thread (its data was just given). */
    fun showUnlockIndicatorsDialog() {
        viewModelScope.launch(Dispatchers.Main) { callbacks.openUnlock() }
    }

    /** A tap on an indicator of the list. */
    fun onIndicatorClick(item: IndicatorState) {
        viewModelScope.launch { onNewSelect(this@IndicatorViewModel, item) }
    }

    /** The asset is not supported by the chosen indicator: another asset is picked. */
    fun onSelectPairClick() {
        callbacks.openAssets()
    }
}

/** Whether the locked indicators can be chosen. */
class IndicatorsUnlock(val unlockFlow: StateFlow<Boolean>)
