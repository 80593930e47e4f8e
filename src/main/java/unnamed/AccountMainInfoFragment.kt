/*
 * Shows an account's main info screen: click listeners on the activation block and the header
 * forward to the view model, and several view-model flows are collected into the view binding.
 * Each collector runs in the view lifecycle scope and is active only while the view is at least
 * STARTED, so it stops when the view stops and ends with the view. Flows carry the step duration,
 * the activation action (drawn by updateActivationPart), the nickname and id, a loading flag
 * paired with the activation steps, copy events and the avatar url.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Builds its view model through viewModelFactory; clipboardService overrides a member of the base
 * part.
 */
class AccountMainInfoFragment(
  val viewModelFactory: ViewModelFactory,
  override val clipboardService: Clipboard
) : AccountMainInfoPart<AccountMainInfoViewModel>() {

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AccountMainInfoPartBinding =
    AccountMainInfoPartBinding::inflate

  /**
   * The viewModels delegate scopes the view model to this fragment and creates it with
   * viewModelFactory on first access.
   */
  override fun viewModelLazy(): Lazy<AccountMainInfoViewModel> = viewModels { viewModelFactory }

  override fun onViewReady() {
    // onViewReady needs the view model to be set already; the !! throws NullPointerException
    // otherwise.
    val viewModel = viewModel!!
    binding.apply {
      accountMainInfoActivation.root.setOnClickListener {
        viewModel.prepareToPurchase()
      }
      accountMainInfoHeaderClickableArea.setOnClickListener {
        viewModel.onCopyClicked()
      }
    }

    // The binding is read once here, so every collector below writes into the binding that exists
    // during this call.
    val currentBinding = binding
    val durationFlow = viewModel.durationFlow
    val state = Lifecycle.State.STARTED
    val durationOwner = viewLifecycleOwner
    durationOwner.lifecycleScope.launch {
      // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it when
      // the view drops below, so the flow is collected again after every restart.
      durationOwner.repeatOnLifecycle(state) {
        durationFlow.collect {
          // The same text view is also set by updateActivationPart from action.durationText, so
          // whichever flow emitted last decides the shown text.
          currentBinding.accountMainInfoActivation.mainInfoActivationStepDurationText.text = size(it.toInt(), requireContext())
        }
      }
    }

    val uiState = viewModel.uiState
    val uiStateOwner = viewLifecycleOwner
    uiStateOwner.lifecycleScope.launch {
      uiStateOwner.repeatOnLifecycle(state) {
        uiState.collect {
          updateActivationPart(it)
        }
      }
    }

    val accountInfo = viewModel.accountInfo
    val accountOwner = viewLifecycleOwner
    accountOwner.lifecycleScope.launch {
      accountOwner.repeatOnLifecycle(state) {
        accountInfo.collect { account ->
          binding.accountMainInfoNicknameText.text = account.nickname
          binding.accountMainInfoIdValue.text = account.id.toString()
        }
      }
    }

    // combine emits only after both flows have emitted once, then on every emission of either; the
    // steps value is ignored and serves only as a trigger. The image and the progress bar are
    // never visible together.
    combine(viewModel.stepLoader, viewModel.activationSteps) { isLoading, _ ->
      currentBinding.accountMainInfoActivation.apply {
        mainInfoActivationStepImage.isVisible = !isLoading
        mainInfoActivationStepProgress.isVisible = isLoading
      }
    }
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .launchIn(viewLifecycleOwner.lifecycleScope)

    // The copied id goes to the clipboard; the avatar shows.
    observeIdCopy(viewModel.events, viewLifecycleOwner, state)
    // Unlike the blocks above, this launch has no repeatOnLifecycle around it; the state is handed
    // to the collector together with the avatar url.
    viewLifecycleOwner.lifecycleScope.launch {
      AccountMainInfoCollector3(viewLifecycleOwner, state, viewModel.avatarUrl, this@AccountMainInfoFragment).collect()
    }
  }

  /**
   * Draws one activation action; the warning icon is loaded again on every call.
   */
  fun updateActivationPart(action: AccountActivationAction) {
    ImageLoader.loadIcon(binding.accountMainInfoIndicatorIcon, R.drawable.ic_warning_small, ImagePriority.NORMAL)

    binding.accountMainInfoActivation.apply {
      // Format arguments keep their order: the resource-id arguments are resolved to strings
      // first, then the raw arguments follow. For example, one id and one raw value "3" fill the
      // placeholders %1 and %2.
      mainInfoActivationStepActionText.text = getString(
        action.actionTextResId,
        *action.actionArgResIds.map { getString(it) }.toTypedArray(),
        *action.actionArgs.toTypedArray()
      )
      mainInfoActivationStepCounter.text = action.counterText
      mainInfoActivationStepDurationText.text = action.durationText

      ImageLoader.loadImage(mainInfoActivationStepImage, action.image)

      // Scales a percentage to the bar's max and truncates it, e.g. progress 40 with max 1000
      // gives 400, and progress 33 with max 10 gives 3.3, shown as 3.
      mainInfoActivationStepProgress.progress = (action.progress / 100.0 * mainInfoActivationStepProgress.max).toInt()
    }
  }
}
