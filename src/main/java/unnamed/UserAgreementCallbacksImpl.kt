package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Saves the acceptance (preferences agreementAccepted) and opens the bot's terms and privacy
 * policy pages.
 */
class UserAgreementCallbacksImpl(
    private val preferencesManager: RobotPreferencesManager,
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider
) : UserAgreementCallbacks {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onAccepted() {
        scope.launch {
            preferencesManager.set(preferencesManager.keys.agreementAccepted, true)
            withContext(Dispatchers.Main) { router.back() }
        }
    }

    override fun openTerms() {
        router.navigateTo(screensProvider.botTermsRoute(), false)
    }

    override fun openPrivacyPolicy() {
        router.navigateTo(screensProvider.botPrivacyPolicyRoute(), false)
    }

    override fun onBack() {
        router.back()
    }
}
