package unnamed

import androidx.lifecycle.viewModelScope
import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun onNewSelect(viewModel: IndicatorViewModel, indicator: Indicator) {
        // The "summary" indicator always opens details, even when unlockFlow is false and type is
        // 1.
        if (!viewModel.unlockManager.unlockFlow.value && indicator.type == 1) {
            if (indicator.name == "summary") {
                viewModel.onShowDetailsClick(indicator)
            } else {
                if (viewModel.robotShowUnlockAllBottomSheetLocalExperiment.isEnabled()) {
                    // The sheet data is set before the dialog coroutine starts on Main, so the
                    // dialog has it to show.
                    viewModel.unlockIndicatorsBottomSheetDataProvider.show(
                        UnlockBottomSheetData(
                            imageUrl = "https://cdn.example/images/indicators.png",
                            titleRes = R.string.unlock_all_indicators_title,
                            messageRes = R.string.unlock_all_indicators_text,
                            action = ActivationAccountAction(
                                viewModel,
                            )
                        )
                    )
                    viewModel.viewModelScope.launch(
                        Dispatchers.Main,
                        block = ShowUnlockIndicatorsDialogCoroutine(viewModel)
                    )
                    // The indicator is stored as selected even though details are not opened on
                    // this path.
                    viewModel.selectedIndicator = indicator

                } else {
                    viewModel.onShowDetailsClick(indicator)
                }
            }
        } else if (viewModel.hasSelectedIndicatorChanged(indicator)) {
            viewModel.prefs3.saveSelectedIndicator(indicator.name)
            if (viewModel.tradingAmplitudeEventsLocalExperiment.isEnabled()) {
                viewModel.reporter.sendEvent(
                    AnalyticsEvent.INDICATOR, ShowDetailsEvent(
                        indicator.name.uppercase()
                    )
                )
            }

            // Only indicators with an available asset go to the selection block on Main; the rest
            // go to selectPair.
            if (viewModel.isAssetAvailableForIndicator(indicator)) {
                withContext(Dispatchers.Main, IndicatorSelectionBlock(viewModel))
            } else {
                viewModel.selectPair(indicator)
            }
        }
    }
