package unnamed

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platformstub.PlatformStub
import java.io.File
import java.nio.file.Files

/**
 * The account jobs run against the platform's stand-in through the app's own transport: the user
 * signs in, then changes the nickname, reads the traders' rating and logs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var prefs: RobotPreferencesManager
    private lateinit var appData: AppDataRepository
    private lateinit var reporter: Reporter
    private val email = "trader@example.com"
    private var userId = 0L

    @Before
    fun signIn() {
        PlatformStub.start()
        userId = PlatformStub.addAccount(email, "secret12")
        prefs = RobotPreferencesManager(
            PreferenceDataStoreFactory.create { File(Files.createTempDirectory("account").toFile(), "a.preferences_pb") },
            Keys(),
        )
        appData = AppDataRepository(prefs, ServiceHolder2())
        reporter = connectPlatformTransport(context, prefs, appData)
        pumping(60_000) {
            run {
                BackendRepository.api().getApi().checkForUpdates()
                assertTrue(connectPlatform(appData))
                val api = BackendRepository.api().backendApi()
                val login = api.login(LoginRequestData(email, "secret12"))
                assertTrue(login.toString(), login is ApiResult.Success)
                assertTrue(api.getProfile() is ApiResult.Success)
                assertTrue(api.getUserData(UserDataRequest(userId)) is ApiResult.Success)
                appData.accountState.filterNotNull().first()
            }
        }
    }

    @After
    fun stopPlatform() {
        PlatformStub.stop()
    }

    @Test
    fun savedNicknameReachesTheUserRecord() {
        val events = FlowStateHolder()
        val viewModel = NicknameViewModel(
            appData, ProfileReconnectAction(), SaveNicknameUseCase(appData, events, reporter),
            HandleNicknameChangeUseCase(TextValidator(), appData), reporter,
        )
        viewModel.initialize()
        viewModel.onNicknameTextChanged("Lucky_Trader", true)
        awaitValue { viewModel.nicknameChangeInput.value?.takeIf { it == "Lucky_Trader" } }

        // Leaving the screen saves the nickname.
        viewModel.saveNickname()

        awaitValue { PlatformStub.account(email)!!.get("nickname").asString.takeIf { it == "Lucky_Trader" } }
        awaitValue { appData.accountState.value?.nickname?.takeIf { it == "Lucky_Trader" } }
        assertEquals("Lucky_Trader", appData.profile.value?.nickname)
    }

    @Test
    fun ratingRowsComeFromTheTradersDeals() {
        val other = PlatformStub.addAccount("second@example.com", "secret12")
        pumping {
            val api = BackendRepository.api().backendApi()
            api.getUserData(UserDataRequest(other))
            api.addDeal(CommonAddDealRequest(other, 12.5, 10, 100.0, "usd"))
            api.addDeal(CommonAddDealRequest(userId, 4.0, 10, 100.0, "usd"))
            api.addDeal(CommonAddDealRequest(userId, 3.0, 10, 100.0, "usd"))
        }
        val viewModel = RatingViewModel(appData, reporter, RatingCallbacks {})
        viewModel.initialize()
        pumping { RatingRefreshJob(viewModel).run() }

        val rows = awaitList(viewModel)
        assertEquals(listOf(1, 2), rows.map { it.rank })
        assertEquals(listOf(12.5, 7.0), rows.map { it.amount })
        assertEquals(listOf(1, 2), rows.map { it.deals })
        // Until the account is activated the user's own row is the placeholder.
        val placeholder = pumping { viewModel.userRating.first() } as RatingItemUiModel
        assertEquals(0, placeholder.deals)
        assertTrue(placeholder.isUser)

        // Activated, the user stands second today, with two deals.
        pumping {
            assertTrue(BackendRepository.api().backendApi().userActivation(CommonAccountActivationRequest(userId)) is ApiResult.Success)
            RatingRefreshJob(viewModel).run()
        }
        val mine = pumping { viewModel.userRating.first() } as RatingItemUiModel
        assertEquals(2, mine.rank)
        assertEquals(2, mine.deals)
        assertEquals(7.0, mine.amount, 0.0)
        assertTrue(!viewModel.submittingState.value)
    }

    @Test
    fun logoutClearsTheSession() {
        val events = FlowStateHolder()
        val logoutManager = LogoutManager(appData, prefs, UpdateController(MutableStateFlow(null), emptySet()), events)
        val screens = java.lang.reflect.Proxy.newProxyInstance(ScreensProvider::class.java.classLoader, arrayOf(ScreensProvider::class.java)) { _, method, _ ->
            NavigationDestination(method.name, { androidx.fragment.app.Fragment() })
        } as ScreensProvider
        val noScreen = object : DepositScreenStarter, SuspendableJob {
            override suspend fun start() = Unit
            override suspend fun awaitResult() = Unit
            override suspend fun startScreen() = Unit
            override suspend fun isInstalled() = false
        }
        val callbacks = AccountCallbacksImpl(ScreenNavigator(), screens, noScreen, noScreen, reporter, appData, logoutManager, events)
        val viewModel = AccountLogoutViewModel(callbacks)
        assertTrue(pumping { prefs.tokenFlow.first() } != null)
        val announced = kotlinx.coroutines.GlobalScope.async { appData.logoutEvents.first() }
        val logout = kotlinx.coroutines.GlobalScope.launch { viewModel.logout() }

        awaitValue(30_000) { logout.isCompleted.takeIf { it } }
        awaitValue { announced.isCompleted.takeIf { it } }
        assertEquals(null, appData.accountState.value)
        assertEquals(null, appData.currencyCodeState.value)
        assertEquals(null, appData.loadError.value)
        assertEquals(null, appData.profile.value)
        assertEquals(null, pumping { prefs.tokenFlow.first() })
    }

    @Suppress("UNCHECKED_CAST")
    private fun awaitList(viewModel: RatingViewModel): List<RatingItemUiModel> {
        val collected = mutableListOf<List<RatingItemUiModel>>()
        val job = launchInScope(viewModel) { viewModel.listItemRating.collect { collected += it as List<RatingItemUiModel> } }
        try {
            return awaitValue { collected.lastOrNull()?.takeIf { it.isNotEmpty() } }
        } finally {
            job.cancel()
        }
    }

    /**
     * Runs block off the main thread while this (the main) thread runs the main looper, so work the
     * app posts to the main thread goes on.
     */
    private fun <T> pumping(timeoutMs: Long = 30_000, block: suspend () -> T): T {
        val result = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { withTimeout(timeoutMs) { block() } }
        awaitValue(timeoutMs + 5_000) { result.isCompleted.takeIf { it } }
        return runBlocking { result.await() }
    }

    /** Runs the main looper until read gives a value. */
    private fun <T> awaitValue(timeoutMs: Long = 20_000, read: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
