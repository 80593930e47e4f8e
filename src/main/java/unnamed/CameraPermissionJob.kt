/*
 * Sets the camera-permission-asked preference key to true.
 */
package unnamed

class CameraPermissionJob(
    private val viewModel: BaseWebViewScreen
) {
    suspend fun invoke() {
        viewModel.preferences.setValue(viewModel.preferences.keys.cameraPermissionAskedKey(), true)
    }
}
