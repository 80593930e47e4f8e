package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow

/**
 * The create-account button works while nothing loads and the agreement is checked
 * (RegisterButtonDisabledCombiner says when it is disabled).
 */
internal suspend fun ButtonStateCollector(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: ReRegistrationFragment,
) = lifecycleOwner.repeatOnLifecycle(minState) {
    flow.collect { disabled -> fragment.binding.createAccountButton.isEnabled = !disabled }
}

/**
 * An error of the registration, in a dialog (an e-mail the platform already has is shown on the
 * e-mail field instead).
 */
internal suspend fun NavigationEventsCollector(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<RegistrationError>,
    fragment: ReRegistrationFragment,
) = lifecycleOwner.repeatOnLifecycle(minState) {
    flow.collect { error ->
        val loading = fragment.viewModel!!.loadingFlow
        when (error.errorType) {
            ShowErrorUseCase.VPN -> fragment.dialogs.showVpnErrorDialog()
            ShowErrorUseCase.NETWORK -> fragment.dialogs.showErrorDialog(R.string.error_no_internet_description, loading, null)
            else -> fragment.dialogs.showErrorDialog(R.string.error_text, loading, null)
        }
    }
}
