package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * An indicator's details sheet: the indicator chosen in the picker (IndicatorDetailsSelectionProvider),
 * with the button that selects it or, for a locked one, activates the account.
 */
class IndicatorDetailsFragment(
    private val viewModelFactory: ViewModelFactory,
    val dialogs: DialogsProvider
) : SimpleBindingBottomSheetDialogFragment<IndicatorsDetailsViewModel, IndicatorDetailsFragmentBinding>() {

    override val presenterProvider: Lazy<IndicatorsDetailsViewModel> = viewModels { viewModelFactory }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> IndicatorDetailsFragmentBinding =
        IndicatorDetailsFragmentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = presenter
        binding.indicatorDetailsSelectionButton.setOnClickListener { model.onSelectClick() }
        binding.indicatorDetailsActivationButton.setOnClickListener { model.onActivationClick() }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            IndicatorsDetailsCollector(owner, Lifecycle.State.STARTED, model.selectedIndicator, this@IndicatorDetailsFragment).collect()
        }
        launchPairEvents(owner, Lifecycle.State.STARTED, model.assetState, dialogs, model::onSelectPairClick, model::onCancelPairSelectionClick)
    }
}
