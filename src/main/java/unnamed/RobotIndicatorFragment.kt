package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * The robot screen's indicator part: the card of the indicator the robot trades by (a shimmer
 * while the indicators load); a tap opens the indicator picker.
 */
class RobotIndicatorFragment(
    private val viewModelFactory: ViewModelFactory
) : LoadingFragment<RobotIndicatorViewModel, RobotFragmentIndicatorBinding>() {

    private val card = TradingIndicatorInfoHolder()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RobotFragmentIndicatorBinding =
        RobotFragmentIndicatorBinding::inflate

    override fun viewModelLazy(): Lazy<RobotIndicatorViewModel> = viewModels { viewModelFactory }

    override fun onViewReady() {
        val model = viewModel!!
        val container = binding.indicatorLayout.indicatorSelectionContainer
        container.addView(card.createView(layoutInflater, container))
        card.state.rootView.setOnClickListener { model.callbacks() }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.indicatorFlow.collect { card.state.bindIndicatorState(it) }
            }
        }
        owner.lifecycleScope.launch {
            RobotIndicatorLaunchContinuation(owner, Lifecycle.State.STARTED, model.mutableFlag, this@RobotIndicatorFragment).setup()
        }
    }

    override fun onDestroyView() {
        card.destroyView()
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
