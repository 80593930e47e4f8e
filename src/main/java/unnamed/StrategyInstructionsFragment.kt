/*
 * Shows presenter state in a bottom sheet. In onViewCreated it collects
 * presenter.coroutineDispatcher while the view lifecycle is at least STARTED. Each emitted state
 * is written in full into the strategy views and decides which of two buttons is visible. Button
 * clicks are forwarded straight back to the presenter, so state flows one way and user intent the
 * other.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.launch

/**
 * A fragment that displays instructions for a trading strategy. This fragment is used as a bottom sheet dialog and provides information about the strategy,
 * including its name, description, risk level, and other relevant details. The fragment also includes buttons for selecting and
 * activating the strategy.
 *
 * @param viewModelFactory The factory for creating the view model for this fragment.
 */
class StrategyInstructionsFragment(
    private val viewModelFactory: ViewModelFactory
) : SimpleBindingBottomSheetDialogFragment<StrategyInstructionsPresenter, TradingStrategiesSelectionBottomSheetFragmentBinding>() {
    /**
     * A reference to the generated inflate function, matching the (inflater, parent,
     * attachToParent) signature.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TradingStrategiesSelectionBottomSheetFragmentBinding =
        TradingStrategiesSelectionBottomSheetFragmentBinding::inflate

    /**
     * Each read builds a new viewModels delegate. Because viewModels resolves through the
     * fragment's ViewModelStore, every lookup returns the same presenter, created by
     * viewModelFactory on first use.
     */
    override val presenterProvider: Lazy<StrategyInstructionsPresenter>
        get() = viewModels<StrategyInstructionsPresenter> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val coroutineDispatcher = presenter.coroutineDispatcher
        // Captures a single view lifecycle owner, so the launch scope and repeatOnLifecycle both
        // follow the same view instance.
        val viewLifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns. No updates are applied while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coroutineDispatcher.collect { mainState ->
                    BindingStrategySelectionItemHolder(binding.tradingStrategiesSelectionView).apply {
                        binding.strategySelectionTitle.text = itemView.context.getString(mainState.titleTextRes)
                        binding.strategySelectionPageIllustration.loadUrlWithPlaceholder(
                            mainState.bigIllustrationUrl,
                            R.drawable.strategy_wide_placeholder
                        )
                        binding.strategySelectionIllustration.background =
                            ContextCompat.getDrawable(
                                itemView.context,
                                mainState.smallIllustrationBackgroundRes
                            )
                        binding.strategySelectionIllustration.loadUrl(mainState.smallIllustrationUrl)
                        binding.strategySelectionLockIcon.isVisible = mainState.isBlocked
                        binding.strategySelectionPageDescription.text = itemView.context.getString(mainState.descriptionTextRes)
                        // The icon is loaded only when iconRes is non-null. When it is null, the
                        // visibility line below hides the view instead of clearing it.
                        mainState.riskLevel.iconRes?.let {
                            binding.strategySelectionRiskIcon.loadRes(it)
                        }
                        binding.strategySelectionRiskIcon.isVisible = mainState.riskLevel.iconRes != null
                        binding.strategySelectionRiskLabel.text = itemView.context.getString(mainState.riskLevel.textRes)
                        binding.strategySelectionRiskLabel.setTextColor(itemView.context.getColor(mainState.riskLevel.colorRes))
                        // Formats the text resource with recommendedBalanceAmount as its single
                        // format argument.
                        binding.strategySelectionPageLowerDescription.text = itemView.context.getString(
                            mainState.recommendedBalanceAtLeastTextRes,
                            mainState.recommendedBalanceAmount
                        )
                        // The lower description is hidden only when modelStrategy is WITHOUT.
                        binding.strategySelectionPageLowerDescription.isVisible = mainState.modelStrategy != StrategyType.WITHOUT
                    }

                    // Exactly one button is shown at a time. For example, isBlocked=true makes the
                    // selection button invisible and the activation button visible. isInvisible
                    // keeps each button's layout space, so swapping them does not shift the
                    // layout.
                    binding.tradingStrategiesSelectionButton.isInvisible = mainState.isBlocked
                    binding.tradingStrategiesActivationButton.isInvisible = !mainState.isBlocked
                }
            }
        }

        // Set click listeners for the buttons
        binding.tradingStrategiesSelectionButton.setOnClickListener { presenter.onTradingViewSelected() }
        // Listeners are set once, outside the collector, so new states never re-register them.
        binding.tradingStrategiesActivationButton.setOnClickListener { presenter.onActivateSelected() }
    }
}
