/*
 * Handles a tap on an indicator. When unlockFlow's value is false and the indicator is locked, it
 * opens details or, if the experiment is enabled, shows the unlock-all sheet. Otherwise, when the
 * selection has changed, it saves the key, may send an analytics event, and then closes the
 * callbacks or selects a pair.
 */
package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onNewSelect(viewModel: IndicatorViewModel, indicator: IndicatorState) {
        // The "summary" indicator always opens details while it is locked.
        if (!viewModel.unlockManager.unlockFlow.value && indicator.isLocked) {
            if (indicator.name == "summary") {
                viewModel.onShowDetailsClick(indicator)
            } else {
                if (viewModel.robotShowUnlockAllBottomSheetLocalExperiment.isEnabled()) {
                    viewModel.unlockIndicatorsBottomSheetDataProvider.show(
                        UnlockIndicatorsData(
                            imageUrl = PlatformUrl.rewrite("https://cdn.example/images/indicators.png"),
                            titleRes = R.string.unlock_all_indicators_title,
                            descriptionRes = R.string.unlock_all_indicators_text,
                            action = ActivationAccountAction(
                                viewModel,
                            )
                        )
                    )
                    viewModel.showUnlockIndicatorsDialog()
                    // Remembers the locked indicator as selected without saving it to prefs3,
                    // unlike the changed-selection branch.
                    viewModel.selectedIndicator = indicator

                } else {
                    viewModel.onShowDetailsClick(indicator)
                }
            }
        } else if (viewModel.hasSelectedIndicatorChanged(indicator)) {
            viewModel.prefs3.saveIndicator(indicator.key)
            if (viewModel.tradingAmplitudeEventsLocalExperiment.isEnabled()) {
                viewModel.reporter.sendEvent(
                    AnalyticsEvent.INDICATOR, ShowDetailsEvent(
                        indicator.name.uppercase()
                    )
                )
            }

            if (viewModel.isAssetAvailableForIndicator(indicator)) {
                // Only close() is switched to Dispatchers.Main; the other calls here run in the
                // caller's context.
                withContext(Dispatchers.Main) { viewModel.callbacks.close() }
            } else {
                // When no asset is available for the indicator, a pair is selected instead and the
                // callbacks stay open.
                viewModel.selectPair(indicator)
            }
        }
    }
