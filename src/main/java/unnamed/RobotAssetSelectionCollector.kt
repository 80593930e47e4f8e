/*
 * Draws each asset-selection state onto the binding while the lifecycle is at least the given
 * state, starting again on each return to it. Every emission clears the view model's loading flag
 * before the state is examined.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

import com.alvatra.bot.R

suspend fun RobotAssetSelectionCollector(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    collectorFlow: Flow<RobotAssetSelectionState>,
    viewModel: RobotAssetSelectionViewModel,
    binding: RobotAssetSelectionBinding
) = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
    collectorFlow.collect { state ->
        viewModel.setLoading(false)

        when (state) {
            is RobotAssetSelectionState.Selected -> {
                state.asset.let { asset ->
                    binding.assetName.updateText(asset.name)
                    binding.assetPercents.updateText(asset.percents)
                    // AutoSelected is tested inside the Selected branch, so auto picks take this
                    // path too. They show the auto label and a fixed icon. Manual picks load the
                    // asset's icon URL, with a not-loaded drawable as fallback.
                    val isAutoState = state is RobotAssetSelectionState.AutoSelected
                    binding.assetAutoText.isVisible = isAutoState
                    if (isAutoState) {
                        ImageLoader.loadResourceWithFallback(
                            binding.assetIcon,
                            R.drawable.ic_auto_trading_rule_selection_best_pair
                        )
                    } else {
                        ImageLoader.loadUrlWithFallback(
                            binding.assetIcon,
                            asset.iconUrl,
                            R.drawable.ic_trading_asset_not_loaded_icon
                        )
                    }
                }
            }
            // Empty leaves the last asset's views as they were; only the loading flag changes.
            RobotAssetSelectionState.Empty -> {
            }
        }
    }
}
