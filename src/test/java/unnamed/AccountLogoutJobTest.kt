package unnamed

import android.view.View
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub

/**
 * Logging out on the account tab clears the session and returns the app to the start's new-user
 * path.
 */
@RunWith(AppTestRunner::class)
class AccountLogoutJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun logoutClearsTheSessionAndReturnsToTheNewUsersPath() {
        PlatformStub.start()
        PlatformStub.setExperimentGroup("AB-losslimit-disable", "A") // the old onboarding's group
        val activity = openAccountTab("trader@example.com")
        activity.findViewById<View>(R.id.account_logout_button).performClick()
        await(activity, 40) { AppRunner.screen(it) is OnboardingFragment }
        assertEquals(null, runBlocking { appGraph().sessionProvider.get().tokenFlow.first() })
        assertEquals(null, appGraph().eventBusProvider.get().accountState.value)
    }
}
