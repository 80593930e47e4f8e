/*
 * Decides what happens when the withdraw flow starts. If the blocked preference is true, the
 * router shows the screen returned by requestTen with false; otherwise the base class's start flow
 * runs.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.first
import unnamed.EndpointApi as Config2
import unnamed.ScreenNavigator as Dao

internal class WithdrawScreenStarterImpl(
    packageManager: PackageManager,
    context: Context,
    private val prefs: Preferences,
    appData: AppData,
    private val screensProvider: Config2,
    private val router: Dao,
    reporter: Reporter
) : ScreenStarterBase(packageManager, context, prefs, appData, reporter), SuspendableJob {

    override suspend fun awaitResult() {
        // first() suspends until blockedFlow emits once and reads only that value.
        if (prefs.blockedFlow.first()) {
            router.showScreen(screensProvider.requestTen(), false)
        } else {
            runStartFlow()
        }
    }
}
