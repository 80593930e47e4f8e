package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.delay

/**
 * Fragment whose view model comes from the injected factory through viewModelLazy; onViewReady
 * binds three of that view model's flows to the action button, the loading indicator and a warning
 * dialog.
 */
class RobotCommonActionPart(
    private val viewModelFactory: ViewModelFactory,
) : LoadingFragment<RobotCommonActionViewModel, RobotFragmentCommonActionBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RobotFragmentCommonActionBinding =
        CommonActionBindingInflater

    companion object {
        // Once loading stops, waits for the short animation before notifying the view model.
        private suspend fun setLoadingDelayed(part: RobotCommonActionPart, isLoading: Boolean) {
            // Only a false value does anything here; a true value returns at once, so showing the
            // indicator is never delayed.
            if (!isLoading) {
                delay(part.resources.getShortAnimationDuration())
                part.viewModel!!.callback.onLoadingFinished()
            }
        }
    }

    private object CommonActionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RobotFragmentCommonActionBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): RobotFragmentCommonActionBinding {
            return RobotFragmentCommonActionBinding.inflate(inflater, container, attachToParent)
        }
    }

    override fun viewModelLazy(): Lazy<RobotCommonActionViewModel> = viewModels { viewModelFactory }

    override fun onViewReady() {
        val binding = this.binding

        viewModel!!.buttonState.launchAndCollectIn(viewLifecycleOwner) { buttonState ->
            binding.commonActionButton.apply {
                isEnabled = buttonState.enabled
                isActivated = buttonState.activated
                isClickable = buttonState.clickable
                // A null text resource gives an empty label instead of leaving the previous text
                // in place.
                text = buttonState.text?.let { getString(it) } ?: ""
                // With no color in the state, primary is used for both the fill and the stroke.
                @ColorRes val colorResId = buttonState.color ?: R.color.primary
                setBackgroundColor(requireContext().getColor(colorResId))
                setStrokeColorResource(colorResId)
                // A new listener is set on each emission, so a click acts on the latest state's
                // activated flag.
                setOnClickListener(ActionClickListener(this@RobotCommonActionPart, buttonState))
            }
        }

        // Collected with the latest-value variant, so a new value cancels a pending delay; for
        // false, the indicator hides only after that delay, and a quick false then true skips
        // onLoadingFinished.
        viewModel!!.indicatorState.launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.CREATED) { value ->
            setLoadingDelayed(this@RobotCommonActionPart, value)
            binding.tradingLoading.isVisible = value
            // The activity's lock_click_view follows the same value as the loading indicator.
            requireActivity().findViewById<View>(R.id.lock_click_view).isVisible = value
        }

        viewModel!!.confirmEventsFlow.launchAndCollectIn(viewLifecycleOwner) {
            // Each confirm event shows a new dialog, tagged with the dialog class's simple name.
            WarningBottomSheetDialog(it).show(
                requireActivity().supportFragmentManager,
                WarningBottomSheetDialog::class.simpleName
            )
        }
    }
}

private class ActionClickListener(
    private val part: RobotCommonActionPart,
    private val state: ActionState,
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(part.viewModel!!) {
            if (state.activated) {
                setLoading(false)
                trackEvent("Real account", reporter, AnalyticsEvent.ACTIVATION_ACCOUNT_SHOW)
                callback.onActivationClick()
                setLoading(true)
            } else {
                // A null account counts as not active, so startTradingFlow runs instead of
                // startTrading.
                if (repository.account.value?.isActive() == true) {
                    startTrading()
                } else {
                    setLoading(false)
                    startTradingFlow()
                }
            }
        }
    }
}
