package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.common.feature.analytics.api.Reporter

/**
 * Shows the deposit web view screen ("Deposit").
 */
class DepositScreenStarterImpl(
    packageManager: PackageManager,
    context: Context,
    prefs: RobotPreferencesManager,
    appData: AppDataRepository,
    private val screensProvider: ScreensProvider,
    private val router: ScreenNavigator,
    reporter: Reporter
) : ScreenStarterBase(packageManager, context, prefs, appData, reporter), DepositScreenStarter {

    override suspend fun start() {
        router.showScreen(screensProvider.depositRoute(), false)
    }
}
