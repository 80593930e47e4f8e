/*
 * Opens an external platform app whose package name and install link are read from the first value
 * of appData.dataStore. startScreen tries to launch the app and falls back to a view intent on the
 * link. Each attempt logs an analytics event through reporter first. isInstalled checks only
 * whether the package manager knows the package.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.first

abstract class ConfigurableWebViewScreenStarterImpl(
    val packageManager: PackageManager,
    val context: Context,
    prefs: RobotPreferencesManager,
    val appData: AppData,
    val reporter: Reporter,
) : ScreenStarter {
    final override suspend fun startScreen() {
        runStartFlow()
    }

    final override suspend fun isInstalled(): Boolean {
        return isPackageInstalled()
    }

    private suspend fun isPackageInstalled(): Boolean {
        // getPackageInfo signals an unknown package by throwing NameNotFoundException, so catching
        // it gives the not-installed answer.
        return try {
            packageManager.getPackageInfo(getOptionsPackage(), 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // Launches the platform app when it is installed, otherwise opens its install link.
    protected suspend fun runStartFlow() {
        // An installed package can still lack a launch intent; launchAppSuccess then returns false
        // and the install link opens instead.
        if (isPackageInstalled() && launchAppSuccess()) {
            return
        }
        openUrl()
    }

    suspend fun getOptionsPackage(): String {
        // The !! throws if the stored package name is null.
        return appData.dataStore.first().platformPackageName!!
    }

    suspend fun launchAppSuccess(): Boolean {
        // The event is logged before the launch intent is known to exist.
        reporter.logEvent(AnalyticsEvent.OPEN_APP, null)
        packageManager.getLaunchIntentForPackage(getOptionsPackage())?.let {
            context.startActivity(it)
            return true
        }
        return false
    }

    suspend fun openUrl() {
        reporter.logEvent(AnalyticsEvent.GO_TO_INSTALL_PLATFORM_APP, null)
        val platformAppLink = appData.dataStore.first().platformAppLink!!
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(platformAppLink)).apply {
            // Needed when starting an activity from a Context that is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // When no activity can handle the link, nothing opens and no error is raised.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
