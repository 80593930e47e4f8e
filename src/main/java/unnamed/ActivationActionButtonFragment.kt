package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.alvatra.bot.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Views of activation_action_button_part: the button.
 */
class ActivationActionButtonPartBinding(private val root: FrameLayout, val actionButton: MaterialButton) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivationActionButtonPartBinding {
            val root = inflater.inflate(R.layout.activation_action_button_part, parent, false) as FrameLayout
            if (attachToParent) parent!!.addView(root)
            val button = root.findViewById<MaterialButton>(R.id.activation_action_button)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.activation_action_button))
            return ActivationActionButtonPartBinding(root, button)
        }
    }
}

/**
 * The activation's action: the first deposit activates the account, so the button opens the
 * deposit (AccountActivator); it asks to activate until our server counts the account activated.
 */
class ActivationActionButtonViewModel(
    appData: AppDataRepository,
    private val accountActivator: SuspendRunnable,
) : StateInViewModel() {

    val buttonText: Flow<OnboardingStep2> = appData.defaultCurrencyFlow.map { state ->
        val activated = (state as? AccountState2.Known)?.info?.hasDeposit == true
        OnboardingStep2(if (activated) R.string.deposit_text else R.string.activate_text)
    }

    fun onActionClick() {
        viewModelScope.launch { accountActivator.runSuspend() }
    }
}

/**
 * The action button part of the account activation screen (ActivationFragment).
 */
class ActivationActionButtonFragment(
    private val viewModelFactory: ViewModelFactory,
) : LoadingFragment<ActivationActionButtonViewModel, ActivationActionButtonPartBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivationActionButtonPartBinding =
        ActivationActionButtonPartBinding::inflate

    override fun viewModelLazy(): Lazy<ActivationActionButtonViewModel> = viewModels { viewModelFactory }

    override fun onViewReady() {
        binding.actionButton.setOnClickListener { viewModel!!.onActionClick() }
        collectActionButtonText(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel!!.buttonText, this)
    }
}
