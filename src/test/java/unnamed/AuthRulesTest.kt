package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/**
 * The rules the sign-in forms rest on: what an e-mail and a password must be, when a field is
 * flagged, and the re-registration's own e-mail rule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRulesTest {

    private fun emailCheck(email: String): FieldState =
        EmailValidationUseCase(EmailValidator()).apply { this.email = email }.validate()

    private fun passwordCheck(password: String): FieldState =
        PasswordValidationUseCase().apply { this.password = password }.validate()

    @Test
    fun anEmailMustBeAnAddress() {
        assertSame(DefaultHolder.INSTANCE, emailCheck("user@example.com"))
        assertSame(DefaultHolder.INSTANCE, emailCheck(" user.name+tag@mail.example.org "))
        assertTrue(emailCheck("") is NotValidFieldState)
        assertTrue(emailCheck("user@") is NotValidFieldState)
        assertTrue(emailCheck("user.example.com") is NotValidFieldState)
        assertEquals(EmailStatus.DEFAULT, (emailCheck("a b@c") as NotValidFieldState).cause)
    }

    @Test
    fun aPasswordNeedsSixCharactersWithLettersAndDigits() {
        assertSame(DefaultHolder.INSTANCE, passwordCheck("secret1"))
        assertSame(DefaultHolder.INSTANCE, passwordCheck("a1b2c3"))
        assertTrue(passwordCheck("a1b2c") is NotValidFieldState)
        assertTrue(passwordCheck("secrets") is NotValidFieldState)
        assertTrue(passwordCheck("123456") is NotValidFieldState)
        assertTrue(passwordCheck("") is NotValidFieldState)
    }

    @Test
    fun aFieldIsNotFlaggedWhileItIsFilledTheFirstTime() {
        val check = EmailValidationUseCase(EmailValidator())
        check.email = "us"
        // typing for the first time: not flagged
        check.consentChecked = true
        assertSame(DefaultHolder.INSTANCE, check.validate())
        // the field loses the focus: from now on it is checked, with or without the focus
        check.consentError = false
        check.consentChecked = false
        assertTrue(check.validate() is NotValidFieldState)
        check.consentChecked = true
        assertTrue(check.validate() is NotValidFieldState)
        check.email = "user@example.com"
        assertSame(DefaultHolder.INSTANCE, check.validate())
    }

    @Test
    fun theFormsViewModelsFollowTheRules() {
        val viewModel = ForgetPasswordViewModel(EmailValidationUseCase(EmailValidator()), ShouldCleanProvider(), reporter())
        viewModel.onEmailChanged("user@")
        assertTrue(viewModel.validationFlow.value is NotValidFieldState)
        assertTrue(runBlocking { viewModel.actionButtonDisabledFlow.first() })
        viewModel.onEmailChanged("user@example.com")
        assertSame(DefaultHolder.INSTANCE, viewModel.validationFlow.value)
        assertFalse(runBlocking { viewModel.actionButtonDisabledFlow.first() })
    }

    @Test
    fun theReRegistrationTakesNoEmailOfTheSignedInAccount() = runBlocking {
        val prefs = prefs()
        // Signed in as the app restores a session: the stored token, then the profile.
        prefs.saveToken("token")
        val appData = AppDataRepository(prefs, ServiceHolder2())
        appData.profile.value = ConfigItem(7, "Me@Example.com", "me", "DE", "1", "DEMO", "USD", 0.0, 1000.0, 0, 0, true, 0, false)
        withTimeout(5_000) { appData.accountState.first { it != null } }
        val check = EmailValidationUseCase2(appData, EmailValidator())
        check.email = "me@example.com"
        assertEquals(EmailStatus.CURRENT_EMAIL, (check.validate() as NotValidFieldState).cause)
        check.email = "other@example.com"
        assertSame(DefaultHolder.INSTANCE, check.validate())
    }

    private fun prefs() = RobotPreferencesManager(
        PreferenceDataStoreFactory.create { File(Files.createTempDirectory("rules").toFile(), "r.preferences_pb") },
        Keys(),
    )

    private fun reporter() = com.common.feature.analytics.api.Reporter(
        prefs(), NisyReporter(), ConfigEventsProvider(AppDataRepository(prefs(), ServiceHolder2())),
        FirebaseAnalyticsManager(SubIdProvider(org.robolectric.RuntimeEnvironment.getApplication())),
    )
}
