package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * View model of the account verification page (AccountVerificationFragmentImpl): the camera
 * permission asked for the page's file requests, and leaving the page once the account is
 * verified.
 */
class AccountVerificationViewModel(
    appData: AppDataRepository,
    webViewCallbacks: Executable,
    prefs: RobotPreferencesManager,
    reporter: Reporter
) : BaseWebViewScreen(appData, webViewCallbacks, prefs, reporter) {

    private val noFileAccessEvents = MutableSharedFlow<Unit>()

    /**
     * One event each time the camera permission is refused for good.
     */
    private val noFileAccessFlow = noFileAccessEvents.asSharedFlow()

    init {
        // Each page the verification moves to rechecks the account: a verified account leaves
        // the page.
        viewModelScope.launch {
            pageEvents.flow.collect {
                if (verificationFlag.first()) {
                    close()
                }
            }
        }
    }

    override fun getPermissionFlow(): Flow<Boolean> =
        prefs.getPref(prefs.keys.cameraPermissionAskedKey(), false)

    override fun getNoFileAccessEvent(): Flow<Unit> = noFileAccessFlow

    override fun notifyPermissionDenied() {
        viewModelScope.launch { noFileAccessEvents.emit(Unit) }
    }

    override fun launchFileSelectionCoroutine(launcher: ActivityResultLauncher<String>) {
        viewModelScope.launch { sessionSharedFlow.emit(launcher) }
    }

    override fun cameraPermissionJob() {
        viewModelScope.launch { CameraPermissionJob(this@AccountVerificationViewModel).invoke() }
    }
}
