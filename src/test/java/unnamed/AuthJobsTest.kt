package unnamed

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.alvatra.bot.R
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platformstub.PlatformStub
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The sign-in jobs run against the platform's stand-in through the app's own transport: a login
 * that keeps the session, a registration with a taken e-mail, and the password reset for an e-mail
 * no account has.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var prefs: RobotPreferencesManager
    private lateinit var appData: AppDataRepository
    private lateinit var reporter: Reporter

    @Before
    fun startPlatform() {
        PlatformStub.start()
        // The app starts the support chat at its start; the sign-in hands it the user.
        ChatSdk.init(context, "auth-test")
        prefs = RobotPreferencesManager(
            PreferenceDataStoreFactory.create { File(Files.createTempDirectory("auth").toFile(), "a.preferences_pb") },
            Keys(),
        )
        appData = AppDataRepository(prefs, ServiceHolder2())
        reporter = connectPlatformTransport(context, prefs, appData)
        runBlocking {
            // the launch reads the config before it connects to the platform
            BackendRepository.api().getApi().checkForUpdates()
            assertTrue(connectPlatform(appData))
        }
    }

    @After
    fun stopPlatform() {
        PlatformStub.stop()
    }

    /** The sign-in use cases as the DI graph joins them, around one set of parameters. */
    private inner class SignIn {
        val params = RegistrationParams()
        private val subIds = SubIdProvider(context)
        private val marketing = MarketingEventsManager(appData, prefs, reporter, AppUpdatesManagerImpl(prefs, context, Robolectric.setupActivity(android.app.Activity::class.java)))
        private val analytics = AnalyticsUseCase(appData, reporter, subIds, "Registration", params, marketing)
        private val ourUser = GetOurUserUseCase(appData, params)
        val duoAuthCodes = DuoAuthCodeFlows(params)
        val register = RegisterUseCase(
            RegisterRequestUseCase(prefs, params), ClearDataUseCase(appData), SaveDataUseCase(prefs, appData, params),
            AuthenticateUseCase(appData, params), GetPlatformUserUseCase(params), AddUserUseCase(appData, params),
            ourUser, SetConversionUseCase(appData, subIds), analytics, SuccessRegisterUseCase(FlowStateHolder()),
            SkipTutorialUseCase(prefs), params, InitCrispChatUseCase(ChatInitializer(prefs)),
        )
        val successLogin = SuccessLoginUseCase(appData, FlowStateHolder())
        val login = LoginUseCase(
            LoginRequestUseCase(params, GetCodeIfNeededFromDuoAuthUseCase(duoAuthCodes)), DuoAuthRequestUseCase(duoAuthCodes, params),
            ClearDataUseCase(appData), SaveDataUseCase(prefs, appData, params), AuthenticateUseCase(appData, params),
            GetPlatformUserUseCase(params), AddUserUseCase(appData, params), ourUser, SetConversionUseCase(appData, subIds),
            analytics, successLogin, SkipTutorialUseCase(prefs), params, InitCrispChatUseCase(ChatInitializer(prefs)),
        )
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Runs the main looper until [done] holds (the requests run off the main thread). */
    private fun eventually(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            idle(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Runs [block] off the main thread while this (the main) thread runs the main looper. */
    private fun <T> offMain(block: suspend CoroutineScope.() -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { withTimeout(30_000) { block() } }
        eventually { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun loginKeepsTheSessionToken() {
        PlatformStub.addAccount("known@example.com", "secret12")
        val signIn = SignIn()
        val login = offMain { signIn.login("known@example.com", "secret12", "") {} }
        assertTrue(login.toString(), login is ApiResult.Success)
        val token = runBlocking { prefs.tokenFlow.first() }
        assertNotNull(token)
        assertEquals(token, appData.currencyCodeState.value?.token)
        assertEquals(true, appData.isAuthorized.value)
    }

    @Test
    fun registeringATakenEmailStopsAtTheRequestAndIsShownOnTheEmail() {
        PlatformStub.addAccount("taken@example.com", "secret12")
        val signIn = SignIn()
        val result = offMain { signIn.register.execute("taken@example.com", "other123") }
        val error = (result as ApiResult.ErrorState).error
        assertTrue(error.toString(), error is CommonError.EmailAlreadyRegistered)
        // the chain stopped at the request: nothing was saved
        assertEquals(null, runBlocking { prefs.tokenFlow.first() })
        val shown = offMain { ShowErrorUseCase(appData, prefs).show(this, error, "taken@example.com", true) }
        assertEquals(ShowErrorUseCase.EMAIL_ALREADY_REGISTERED, shown.errorType)
    }

    @Test
    fun resetForAnUnknownEmailShowsThatNoAccountHasIt() = runBlocking {
        val viewModel = ForgetPasswordViewModel(EmailValidationUseCase(EmailValidator()), ShouldCleanProvider(), reporter)
        viewModel.onEmailChanged("nobody@example.com")
        val dialog = async(start = CoroutineStart.UNDISPATCHED) { viewModel.emailChannel.first() as ErrorDialogState }
        withTimeout(20_000) { viewModel.resetPassword() }
        val shown = withTimeout(5_000) { dialog.await() }
        assertEquals(R.string.forgot_password_error_description_text, shown.titleRes)
        assertEquals(R.string.forgot_password_description, shown.descriptionRes)
        assertEquals(false, viewModel.loading.value)
        assertTrue(PlatformStub.receivedActions().any { it.endsWith("/resetPassword") })
    }
}
