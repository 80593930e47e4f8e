package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The robot screen's assets part: the asset the robot trades, which blinks when the robot switches
 * it; a tap opens the assets to choose from.
 */
class RobotAssetSelectionFragment(
    private val viewModelFactory: ViewModelFactory
) : LoadingFragment<RobotAssetSelectionViewModel, RobotAssetSelectionBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RobotAssetSelectionBinding =
        RobotAssetSelectionBinding::inflate

    override fun viewModelLazy(): Lazy<RobotAssetSelectionViewModel> = viewModels { viewModelFactory }

    override fun onViewReady() {
        val model = viewModel!!
        binding.assetValueLayout.setOnClickListener { model.onAssetClick() }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            RobotAssetSelectionCollector(owner, Lifecycle.State.STARTED, model.state, model, binding)
        }
        owner.lifecycleScope.launch {
            AssetSelectionCollector(owner, Lifecycle.State.STARTED, model.assetSwitches, binding).collect()
        }
    }
}
