/*
 * Stores a deeplink taken from the intent's "branch_data" extra as pending, and runs it at once if
 * the manager allows execution.
 */
package unnamed

import android.content.Intent

class DeeplinkIntentHandler(private val intent: Intent, private val deeplinkHandler: DeeplinkManager) {

    suspend fun handleIntent() {
        // If the intent has no extras or no such key, the call returns with nothing stored.
        val deeplink = intent.extras?.getString("branch_data") ?: return
        deeplinkHandler.pendingDeeplink = deeplink
        // Otherwise the deeplink only stays stored as pending.
        if (deeplinkHandler.canStartExecution.value) {
            deeplinkHandler.executeLatestPendingNavigationActionInternal()
        }
    }

    /** The same, as ProcessIntentCoroutine calls it. */
    suspend operator fun invoke() = handleIntent()
}
