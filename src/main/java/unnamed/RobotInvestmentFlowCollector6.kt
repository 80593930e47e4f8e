/*
 * Binds asset icon models from a flow to an investment view holder while the lifecycle owner is at
 * least in the given state. repeatOnLifecycle restarts collection each time that state is reached
 * and cancels it when the lifecycle falls below it, and each emission updates the icon, name and
 * subtitle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object RobotInvestmentFlowCollector6 {

    class InvestmentAssetBinder(
        private val scope: CoroutineScope,
        private val binding: InvestmentViewHolder
    ) : FlowCollector<AssetIconModel> {
        override suspend fun emit(value: AssetIconModel) {
            // A remote icon takes precedence over a local resource
            if (value.iconUrl != null) {
                ImageLoader.loadUrlWithFallback(binding.investmentAssetIcon, value.iconUrl, R.drawable.ic_trading_asset_not_loaded_icon)
            } else if (value.resourceId != null) {
                ImageLoader.loadResourceWithFallback(binding.investmentAssetIcon, value.resourceId)
            }

            binding.nameText.text = value.name
            binding.subtitleText.text = value.subtitle
        }
    }

    suspend fun collect(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<AssetIconModel>,
        binding: InvestmentViewHolder
    ) {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(InvestmentAssetBinder(this, binding))
        }
    }
}
