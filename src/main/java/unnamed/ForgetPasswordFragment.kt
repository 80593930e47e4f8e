package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The password reset ("ForgetPassword"): the user types the e-mail of the account and the platform
 * sends a reset link to it. Its error, or the news that the link was sent, comes in a dialog; once
 * the user has read the latter the screen closes.
 */
class ForgetPasswordFragment(
    private val viewModelFactory: ViewModelFactory,
    private val views: ForgetPasswordView,
    customAlertDialog: FragmentDialogFactory,
    private val router: ScreenNavigator,
) : BaseEmailFieldFragment<ForgetPasswordViewModel>(views, customAlertDialog) {

    override fun viewModelLazy(): Lazy<ForgetPasswordViewModel> = viewModels { viewModelFactory }

    /**
     * Closes the screen (ForgetPasswordStateEmitter).
     */
    val stateHolder = ForgetPasswordStateHolder(router)

    private val binding: ForgetPasswordFragmentBinding
        get() = checkNotNull(views.binding)

    fun getActionButton(): View = binding.actionButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
        collectFlows()
        binding.toolbar.setNavigationOnClickListener { router.back() }
        binding.actionButton.setOnClickListener {
            clearInputFocus()
            viewModel.onResetClick()
        }
        ForgetPasswordFlowCollector(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.actionButtonDisabledFlow, this).start()
        @Suppress("UNCHECKED_CAST")
        val done = viewModel.errorFlow as Flow<Unit>
        viewLifecycleOwner.lifecycleScope.launch {
            ForgetPasswordCollector(viewLifecycleOwner, Lifecycle.State.STARTED, done, this@ForgetPasswordFragment)()
        }
        viewModel.emailFlow3.launchAndCollectIn(viewLifecycleOwner) { showDialog(it as ErrorDialogState) }
    }

    override fun onShow() {
        viewModel.clearState()
    }

    override fun handleEvent(fieldError: EmailStatus) {
        binding.emailHint.hintText.setText(R.string.email_error_hint_text)
    }

    override fun showLoading() = setLoading(true)

    override fun hideLoading() = setLoading(false)

    private fun setLoading(isLoading: Boolean) {
        binding.progress.isInvisible = !isLoading
        binding.actionButton.text = if (isLoading) "" else getString(R.string.forgot_password_send)
        if (isLoading) binding.actionButton.isEnabled = false
    }

    private fun showDialog(state: ErrorDialogState) {
        val dialog = customAlertDialog.createFirstDialog()
            .setContext(requireContext())
            .setTitle(state.titleRes)
            .setIcon(state.imageRes)
            .addButton(state.buttonTextRes) { state.onButtonClick() }
        val text = state.text
        if (text.isNullOrEmpty()) dialog.setDescription(state.descriptionRes) else dialog.setMessage(text)
        dialog.start()
    }
}

/**
 * Closes the password reset.
 */
class ForgetPasswordStateHolder(private val router: ScreenNavigator) {
    fun handleEvent() {
        router.back()
    }
}

/**
 * The button enabled, or dimmed to [disabledAlpha] and disabled.
 */
fun View.setEnabledAnimated(enabled: Boolean, disabledAlpha: Float) {
    isEnabled = enabled
    animate().alpha(if (enabled) 1f else disabledAlpha).setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
}
