/*
 * Opens the account verification screen according to the stored verified flag, which is read once
 * from preferences; unverified accounts fall back to runStartFlow from ScreenStarterBase.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.first
import unnamed.RobotPreferencesManager as Preferences
import unnamed.ScreensProvider as Config2

class AccountVerificationScreenStarterImpl(
    pm: PackageManager,
    context: Context,
    private val prefs: Preferences,
    appData: AppData,
    private val screensProvider: Config2,
    private val router: ScreenNavigator,
    reporter: Reporter,
) : ScreenStarterBase(pm, context, prefs, appData, reporter, ),
    AccountVerificationScreenStarter {

    override suspend fun openVerification() {
        // first() takes only the current value of the flow, so a later change to the flag does not
        // affect this call.
        val isVerified = prefs.isVerifiedFlow.first()

        // Verified accounts open the verification screen directly; all others go through
        // runStartFlow.
        if (isVerified) {
            router.showScreen(screensProvider.accountVerificationRoute(), false)
        } else runStartFlow()
    }
}
