package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * View model of the deposit and withdraw pages: when the page moves to the verification, the app's
 * verification screen opens instead ([navigateToVerification]).
 */
open class DepositBaseViewModel(
    appData: AppDataRepository,
    webViewCallbacks: Executable,
    private val navigateToVerificationCallback: VerificationNavigationCallback
) : BaseWebViewModel(appData, webViewCallbacks) {

    fun navigateToVerification() {
        viewModelScope.launch { navigateToVerificationCallback.navigateToVerification() }
    }

    open fun onReloaded() = onReload()
}
