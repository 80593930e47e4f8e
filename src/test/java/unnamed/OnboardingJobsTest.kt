package unnamed

import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.alvatra.bot.R
import com.common.feature.analytics.api.Reporter
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The screens a new user sees after the launch, each run in an activity the way the navigator
 * shows it, with the app's own view models and preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = RobotPreferencesManager(
        PreferenceDataStoreFactory.create { File(Files.createTempDirectory("onboarding").toFile(), "p.preferences_pb") },
        Keys(),
    )
    private val appData = AppDataRepository(prefs, ServiceHolder2())
    /** The analytics as the app sends them, less the Nisy transport (its scope is closed). */
    private val nisy = NisyReporter().apply {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        init(context, CoroutineScope(Job().apply { cancel() }), emptyFlow())
    }
    private val reporter = Reporter(prefs, nisy, ConfigEventsProvider(appData), FirebaseAnalyticsManager(SubIdProvider(context)))

    /** The routes by name, and the commands the router gives the navigator. */
    private val screens = Proxy.newProxyInstance(ScreensProvider::class.java.classLoader, arrayOf(ScreensProvider::class.java)) { _, method, _ ->
        NavigationDestination(method.name, { Fragment() })
    } as ScreensProvider
    private val cicerone = Cicerone.create(Router())
    private val commands = mutableListOf<Command>()

    init {
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@OnboardingJobsTest.commands += commands
            }
        })
    }

    private fun show(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle(Duration.ofMillis(50))
        return activity
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    private fun factory(vararg models: Pair<Class<out ViewModel>, () -> ViewModel>) =
        ViewModelFactory(models.associate { (type, make) -> type to Provider<ViewModel> { make() } })

    /** The screens the router has opened (newRootScreen and replaceScreen replace, navigateTo goes forward). */
    private fun opened(): List<String> = commands.mapNotNull {
        when (it) {
            is Replace -> it.screen.screenKey
            is Forward -> it.screen.screenKey
            else -> null
        }
    }

    @Test
    fun slidesSwitchByThemselvesStepBackAndLeadToRegistration() {
        val back = BackPressedProvider()
        val navigator = OnboardingFlowNavigator(cicerone.router, screens)
        val fragment = OnboardingFragment(
            factory(AutoswitchingOnboardingViewModel::class.java to {
                AutoswitchingOnboardingViewModel(OnboardingDataProvider(), navigator, back, reporter, AnalyticsTracker(reporter))
            }),
            back,
        )
        show(fragment)
        val pager = fragment.binding.infoViewPager
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)

        // Each slide stays five seconds, then the pager moves on; holding a slide stops its time.
        idle(Duration.ofMillis(5_200))
        assertEquals(1, pager.currentItem)
        fragment.viewModel!!.isLoading.value = true
        idle(Duration.ofSeconds(8))
        assertEquals(1, pager.currentItem)
        fragment.viewModel!!.isLoading.value = false

        // Back past the first slide steps back one slide.
        back.callback!!.invoke()
        idle(Duration.ofMillis(500))
        assertEquals(0, pager.currentItem)
        assertTrue(opened().isEmpty())

        // Once the last slide has run out the registration opens.
        idle(Duration.ofSeconds(16))
        assertEquals(listOf("registrationRoute"), opened())
    }

    @Test
    fun getStartedLeadsToRegistration() {
        val back = BackPressedProvider()
        val fragment = OnboardingFragment(
            factory(AutoswitchingOnboardingViewModel::class.java to {
                AutoswitchingOnboardingViewModel(OnboardingDataProvider(), OnboardingFlowNavigator(cicerone.router, screens), back, reporter, AnalyticsTracker(reporter))
            }),
            back,
        )
        show(fragment)
        fragment.binding.getStartedButton.performClick()
        idle(Duration.ofMillis(50))
        assertEquals(listOf("registrationRoute"), opened())
    }

    private fun <T> stored(key: Preferences.Key<T>): T? = runBlocking { prefs.dataStore.data.first()[key] }

    /** Runs the main looper until [done] holds (the preferences are written off the main thread). */
    private fun eventually(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < until) {
            idle(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun manualSlidesGoOnWithNextAndGetStartedLeadsToRegistration() {
        val presenter = OnboardingSlidesPresenter(OnboardingDataProvider(), OnboardingFlowNavigator(cicerone.router, screens), reporter, AnalyticsTracker(reporter))
        val fragment = ManualOnboardingFragment(factory(OnboardingSlidesPresenter::class.java to { presenter }))
        show(fragment)
        val binding = fragment.binding
        assertEquals(3, binding.infoViewPager.adapter!!.itemCount)
        binding.nextButton.performClick()
        idle(Duration.ofMillis(500))
        binding.nextButton.performClick()
        idle(Duration.ofMillis(500))
        assertEquals(2, binding.infoViewPager.currentItem)
        // The last slide trades next for get started.
        assertEquals(View.GONE, binding.nextButton.visibility)
        assertEquals(View.VISIBLE, binding.getStartedButton.visibility)
        binding.getStartedButton.performClick()
        idle(Duration.ofMillis(50))
        assertEquals(listOf("registrationRoute"), opened())
    }

    @Test
    fun quizStepsThroughItsQuestionsAndMarksItselfCompleted() {
        var finished = 0
        val back = BackPressedProvider()
        val quiz = QuizViewModel(QuizDataProvider(context), object : QuizCallbacks {
            override fun onQuizFinished() { finished++ }
        }, back, AnalyticsTracker(reporter), prefs)
        val fragment = QuizFragment(factory(QuizViewModel::class.java to { quiz }), back)
        show(fragment)
        val binding = fragment.binding
        val bars = binding.quizProgressBarContainer.children.filterIsInstance<ProgressBar>().toList()
        assertEquals(3, bars.size)
        // The first question: no back, its bar full, the others empty.
        assertEquals(View.INVISIBLE, binding.quizBackButton.visibility)
        assertEquals(listOf(100, 0, 0), bars.map { it.progress })

        // An answer moves on, back returns, skip moves on unanswered.
        quiz.onAnswerClicked(quiz.questions[0].items[1])
        idle(Duration.ofMillis(300))
        assertEquals(1, binding.quizViewPager.currentItem)
        assertEquals(View.VISIBLE, binding.quizBackButton.visibility)
        assertEquals(100, bars[1].progress)
        binding.quizBackButton.performClick()
        idle(Duration.ofMillis(300))
        assertEquals(0, quiz.position)
        binding.quizSkipButton.performClick()
        idle(Duration.ofMillis(300))
        assertEquals(1, quiz.position)

        // Answering the last question completes the quiz.
        quiz.onAnswerClicked(quiz.questions[1].items[0])
        idle(Duration.ofMillis(300))
        quiz.onAnswerClicked(quiz.questions[2].items[2])
        idle(Duration.ofMillis(300))
        assertTrue(quiz.questions[2].items[2].isSelected)
        eventually { finished == 1 }
        assertEquals(true, stored(prefs.keys.quizCompleted))
    }

    @Test
    fun quizStepsStayWithinItsQuestions() {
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

    @Test
    fun motivationChoiceCompletesTheAccountStepAndOpensTheNextScreen() {
        val motivation = MotivationViewModel(OnboardingFlowNavigator(cicerone.router, screens), reporter, prefs)
        val fragment = MotivationFragment(factory(MotivationViewModel::class.java to { motivation }))
        show(fragment)
        assertTrue(fragment.binding.motivationTitle.text.contains(context.getString(R.string.platform_name)))
        fragment.binding.motivationCreateAccButton.performClick()
        idle(Duration.ofMillis(300))
        assertEquals(listOf("reRegistrationRoute"), opened())
        eventually { stored(prefs.keys.selectAccountScreenPassed) == true }
    }

    @Test
    fun dynamicMotivationShowsItsPagesAndContinues() {
        val motivation = MotivationV4ViewModel(OnboardingFlowNavigator(cicerone.router, screens), reporter, prefs)
        val fragment = MotivationV4Fragment(factory(MotivationV4ViewModel::class.java to { motivation }), BackPressedProvider(), dagger.Lazy { ScreenRouter() })
        show(fragment)
        // The pages wrap around: the last page's copy first and the first page's copy last.
        assertEquals(5, fragment.binding.motivationV4ViewPager.adapter!!.itemCount)
        assertEquals(3, fragment.binding.motivationV4DotsIndicatorViewPager.adapter!!.itemCount)
        fragment.binding.motivationV4ContinueButton.performClick()
        idle(Duration.ofMillis(50))
        assertEquals(listOf("platformRoute"), opened())
    }

    @Test
    fun tutorialPassedIsStoredAndLeadsOn() {
        var done = 0
        val pages = listOf(R.raw.ae_anim_money, R.raw.ae_anim_radar, R.raw.ae_anim_box, R.raw.ae_anim_support).mapIndexed { i, anim ->
            TutorialPageData(i, i > 0, i > 0, anim, "Page $i", "About page $i")
        }
        val tutorial = TutorialViewModel(RobotPreferencesHolder(prefs), object : TutorialCallback {
            override suspend fun onDoneClick() { done++ }
        }, TutorialData(pages), reporter)
        val fragment = TutorialFragment(factory(TutorialViewModel::class.java to { tutorial }))
        show(fragment)
        val binding = fragment.binding
        assertEquals(4, binding.tutorialPager.adapter!!.itemCount)
        repeat(3) {
            binding.nextOnBoardingScreenButton.performClick()
            idle(Duration.ofMillis(500))
        }
        assertEquals(3, binding.tutorialPager.currentItem)
        assertEquals(View.VISIBLE, binding.tutorialBackButton.visibility)
        assertEquals(null, stored(prefs.keys.tutorialPassed))
        binding.nextOnBoardingScreenButton.performClick()
        idle(Duration.ofMillis(500))
        eventually { done == 1 }
        assertEquals(true, stored(prefs.keys.tutorialPassed))
    }

    @Test
    fun storiesPlayGroupByGroupMarkThemWatchedAndClose() {
        val repository = StoriesRepository(context, prefs, ServiceImpl())
        val cards = runBlocking { repository.storiesFlow.first() } as List<StoryCard>
        assertEquals(4, cards.size)
        assertFalse(cards.any { it.seen })
        assertTrue(cards[0].backgroundUrl.endsWith("/images/stories/new/mini_1.png"))

        // The stories open on the first group, as the big-stories list sets them up.
        val provider = StoriesProvider(prefs, ServiceImpl())
        val groups = repository.buildStoryGroups().map { StoryBlock(it) }
        provider.storyGroups.value = groups
        provider.blockIndex.value = 0
        provider.currentBlock.value = groups[0]
        provider.updateState()
        val controls = StoryControlsViewModel(provider, reporter)
        val fragment = FullStoriesFragment(factory(StoryControlsViewModel::class.java to { controls }))
        val activity = show(fragment)
        idle(Duration.ofMillis(200))
        assertEquals(4, fragment.binding.viewPager.adapter!!.itemCount)
        val page = FullStoriesFragment.findCurrentPage(fragment)!!
        assertEquals(3, page.binding.progressList.childCount)
        assertEquals(context.getString(R.string.stories_tittle_1_3_text), page.binding.title.text.toString())

        // A tap goes on to the next story; past the group's last story the next group starts and
        // is stored as watched.
        controls.release()
        idle(Duration.ofMillis(200))
        assertEquals(context.getString(R.string.stories_title_tech_analysis_1_2_text), page.binding.title.text.toString())
        controls.release()
        controls.release()
        idle(Duration.ofMillis(500))
        assertEquals(1, provider.currentBlockIndex.value)
        assertEquals(1, fragment.binding.viewPager.currentItem)
        runBlocking { withTimeout(5_000) { prefs.seenImages.first { "images.stories.1" in it } } }
        val seen = runBlocking { repository.storiesFlow.first() } as List<StoryCard>
        assertEquals(listOf(false, true, false, false), seen.map { it.seen })

        // Past the last story the stories close.
        repeat(4) { controls.release() }
        idle(Duration.ofMillis(500))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newOnboardingStepsGoOnByTapsAndTimeAndLeadToRegistration() {
        val back = BackPressedProvider()
        val presenter = OnboardingPresenter(OnboardingDataProvider(), OnboardingFlowNavigator(cicerone.router, screens), back,
            AnalyticsTracker(reporter), prefs, OnboardingV4EventsSender(reporter))
        val fragment = OnboardingV4Fragment(factory(OnboardingPresenter::class.java to { presenter }), back)
        show(fragment)
        val bars = fragment.binding.onboardingV4Progress.children.filterIsInstance<ProgressBar>().toList()
        assertEquals(3, bars.size)

        // A step fills its bar in nine seconds, then the next one starts.
        idle(Duration.ofMillis(4_500))
        assertEquals(0, presenter.position)
        assertTrue(bars[0].progress in 400..600)
        idle(Duration.ofMillis(5_000))
        assertEquals(1, presenter.position)
        assertEquals(bars[0].max, bars[0].progress)

        // Back returns to the first step; a tap goes on; past the last step the registration opens.
        back.callback!!.invoke()
        idle(Duration.ofMillis(100))
        assertEquals(0, presenter.position)
        presenter.release()
        presenter.release()
        idle(Duration.ofMillis(100))
        assertEquals(2, presenter.position)
        assertTrue(opened().isEmpty())
        presenter.release()
        idle(Duration.ofMillis(100))
        assertEquals(listOf("registrationRoute"), opened())
    }
}
