/*
 * Handles a verification item click: trial users are ignored, connected users trigger activation,
 * and all others get the connection callback.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ProfileViewModel2 as ProfileViewModel

suspend fun profileVerificationItemClickCoroutine(
    profileViewModel: ProfileViewModel
) {
    // Suspends until isTrailUser emits its first value.
    if (profileViewModel.isTrailUser.first()) return

    // A null connection state counts as disconnected.
    if (
        profileViewModel.repository.connectionState.value?.isConnected() == true
    ) {
        // Launched in the view model's scope, so the emission is not cancelled with the calling
        // coroutine.
        profileViewModel.viewModelScope.launch {
            profileViewModel.repository.activationUseCase.emit(Unit)
        }
    } else {
        profileViewModel.connectionCallbacks.run()
    }
}
