/*
 * Flips the manual-select flag under the current settings key.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun TradingAssetsManualSelectAction(viewModel: TradingAssetsBottomSheetViewModel) {
    viewModel.prefs.let {
        // first() reads the flag once.
        val manualSelect = it.manualSelectFlow.first().not()
        it.setManualSelect(it.settings.currentKey(), manualSelect)
    }
}
