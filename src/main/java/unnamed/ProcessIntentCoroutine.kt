/*
 * Sends the activity's intent to a deeplink handler on the main dispatcher, unless the saved state
 * marks a language change.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessIntentCoroutine(
    private val bundle: Bundle?,
    private val mainActivity: MainActivity,
    private val intent: Intent
) {
    suspend operator fun invoke() {
        // A null bundle or a missing key counts as false, so the deeplink is still handled.
        val wasLanguageChanged = bundle?.getBoolean("WAS_LANGUAGE_CHANGED") == true
        if (!wasLanguageChanged) {
            withContext(Dispatchers.Main) {
                DeeplinkIntentHandler(
                    intent = intent,
                    deeplinkHandler = mainActivity.deepLinkManager
                )()
            }
        }
    }
}
