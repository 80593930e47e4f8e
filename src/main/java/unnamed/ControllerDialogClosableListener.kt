/*
 * Runs a click action, then dismisses the dialog on the main thread only when its options are both
 * closable and dismissable.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ControllerDialogClosableListener(
    private val block: suspend () -> Unit,
    private val dialog: ControllerDialog,
) {
    suspend fun onClick() {
        // If the action throws, the dismissal below never runs.
        block()
        if (dialog.getOptions().closable && dialog.getOptions().dismissable)
            withContext(Dispatchers.Main) {
                dialog.dismiss()
            }
    }
}
