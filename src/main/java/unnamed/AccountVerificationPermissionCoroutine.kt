/*
 * Reads the first value of the view model's permission flow, then either reports a denied camera
 * permission or starts file selection together with the camera-permission job. All of this work is
 * launched in the view model's scope, so it keeps running after this suspend call returns.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class AccountVerificationPermissionCoroutine(
    private val fragment: AccountVerificationFragment<*>,
    private val launcher: ActivityResultLauncher<String>,
) {
    suspend operator fun invoke(): Unit {
        // The denial is reported only when the flag is true and the fragment says no rationale
        // should be shown; in every other case both jobs are launched separately, so their order
        // is not fixed.
        fragment.getViewModel().permissionFlow.first().also { isDeniedPermanent ->
            if (isDeniedPermanent && !fragment.shouldShowRequestPermissionRationale(fragment.cameraPermission)) {
                val viewModel = fragment.getViewModel()
                viewModel.viewModelScope.launch {
                    viewModel.notifyPermissionDenied()
                }
            } else {
                val viewModel = fragment.getViewModel()
                viewModel.viewModelScope.launch {
                    viewModel.launchFileSelectionCoroutine(launcher)
                }
                viewModel.viewModelScope.launch {
                    viewModel.cameraPermissionJob()
                }
            }
        }
    }
}
