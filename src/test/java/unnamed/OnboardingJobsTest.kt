package unnamed

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub
import java.time.Duration

/**
 * A new user's start, left to run: after the launch the onboarding's slides switch by themselves,
 * and when the last one has run out the registration and login screen opens through the router.
 */
@RunWith(AppTestRunner::class)
class OnboardingJobsTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    private fun until(activity: Activity, seconds: Long, condition: (Activity) -> Boolean) =
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { condition(it) }, Duration.ofSeconds(seconds)))

    @Test
    fun theSlidesRunOutIntoTheRegistration() {
        PlatformStub.start()
        PlatformStub.setExperimentGroup("AB-losslimit-disable", "A") // the old onboarding's group
        val activity = AppRunner.launch().get()
        until(activity, 40) { AppRunner.screen(it) is OnboardingFragment }
        val pager = activity.findViewById<ViewPager2>(R.id.info_view_pager)
        assertEquals(0, pager.currentItem)
        until(activity, 10) { pager.currentItem == 1 }

        until(activity, 30) { AppRunner.screen(it) is AlertDialogViewModelFragment }
        assertTrue(activity.findViewById<android.view.View>(R.id.registrationButton).isShown)
    }
}

/** The rules of the onboarding's screens that the job above doesn't reach. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class OnboardingRulesTest {
    @Test
    fun quizStepsStayWithinItsQuestions() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val prefs = RobotPreferencesManager(
            androidx.datastore.preferences.core.PreferenceDataStoreFactory.create {
                java.io.File(java.nio.file.Files.createTempDirectory("quiz").toFile(), "p.preferences_pb")
            },
            Keys(),
        )
        // The analytics as the app sends them, less the Nisy transport (its scope is closed).
        val nisy = NisyReporter().apply {
            android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "test-device")
            init(context, kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Job().apply { cancel() }), kotlinx.coroutines.flow.emptyFlow())
        }
        val reporter = com.common.feature.analytics.api.Reporter(prefs, nisy, ConfigEventsProvider(AppDataRepository(prefs, ServiceHolder2())), FirebaseAnalyticsManager(SubIdProvider(context)))
        val quiz = QuizViewModel(QuizDataProvider(context), object : QuizCallbacks {
            override fun onQuizFinished() = Unit
        }, BackPressedProvider(), AnalyticsTracker(reporter), prefs)
        quiz.previous()
        assertEquals(0, quiz.position)
        assertTrue(quiz.quizEvents.state.movedBack)
        repeat(5) { quiz.next() }
        assertEquals(2, quiz.position)
        assertEquals(listOf(false, true, true), quiz.questions.map { it.quizButtonRendering.backButtonEnabled })
        assertEquals(listOf(0, 1, 2), quiz.questions.map { it.quizButtonRendering.quitProgressBar })
    }
}
