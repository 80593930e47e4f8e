/*
 * Lets deep links run when the activity is restored after a language change.
 */
package unnamed

import android.os.Bundle

internal suspend fun mainActivityInitCoroutine(
    savedInstanceState: Bundle?,
    mainActivity: MainActivity
) {
    // A null bundle or a missing key counts as false.
    if (savedInstanceState?.getBoolean("WAS_LANGUAGE_CHANGED") == true) {
        mainActivity.deepLinkManager.setCanStartDeeplinkExecution()
    }
}
