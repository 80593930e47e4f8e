package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import kotlin.jvm.internal.Ref

/**
 * Follows a flexible update that AppUpdatesManagerImpl started: once the download is done it
 * installs it, and when the update ends (installed, failed or cancelled) it unregisters itself,
 * through the reference it was handed.
 */
internal class UpdateStateListener(
    private val manager: AppUpdatesManagerImpl,
    private val self: Ref.ObjectRef<UpdateStateListener>,
) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                manager.appUpdateManager.completeUpdate()
                manager.appUpdateManager.unregisterListener(self.element)
            }
            InstallStatus.INSTALLED, InstallStatus.FAILED, InstallStatus.CANCELED ->
                manager.appUpdateManager.unregisterListener(self.element)
            else -> Unit
        }
    }
}
