/*
 * On Android 13 (API 33) and newer, asks for the post-notifications permission and, once granted,
 * relaunches processSteps in the view model scope; the rationale request and a denial are both
 * ignored.
 */
package unnamed

import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun LaunchAppViewModel.checkPostNotificationsPermission() {
        // Below API 33 nothing is requested, so processSteps is not relaunched from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionUseCase.requestPermission(
                        rationaleRequest = {
                                null // Ignoring
                        },
                        onGranted = {
                                viewModelScope.launch {
                                        processSteps()
                                }
                                eventsFlow
                        },
                        onDenied = {
                                // Ignoring
                        }
                )
        }
}
