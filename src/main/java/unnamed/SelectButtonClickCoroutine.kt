/*
 * On a select click, takes the first value of the details flow and stores its asset as selected,
 * then either reports the selection or asks the view model to select a pair.
 */
package unnamed

import kotlinx.coroutines.flow.first

private class SelectButtonClickCoroutine(
    private val viewModel: IndicatorsDetailsViewModel
) {
    suspend fun run() {
        val indicatorDetails = viewModel.indicatorDetailsFlow.first()

        viewModel.prefs.setSelectedAsset(indicatorDetails.asset)

        if (viewModel.isAssetAvailableForIndicator(
                indicatorDetails
            )
        ) {
            viewModel.callbacks.onAssetSelected()
        } else {
            viewModel.selectPair(indicatorDetails)
        }
    }
}
