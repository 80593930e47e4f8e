package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files

/**
 * The rules the account jobs rest on: what a nickname may be, how the profile's nickname field
 * takes a typed text, and the user's own row of the rating.
 */
class AccountRulesTest {

    @Test
    fun nicknameIsThreeToFifteenCharactersWithoutSpaces() {
        val validator = TextValidator()
        assertTrue(validator.isValid("abc"))
        assertTrue(validator.isValid("a".repeat(15)))
        assertFalse(validator.isValid("ab"))
        assertFalse(validator.isValid("a".repeat(16)))
        assertFalse(validator.isValid("ab cd"))
    }

    @Test
    fun nicknameFieldTakesOnlyTextItMayKeep() = runBlocking {
        val dir = Files.createTempDirectory("account-rules").toFile()
        val prefs = RobotPreferencesManager(PreferenceDataStoreFactory.create { File(dir, "r.preferences_pb") }, Keys())
        val appData = AppDataRepository(prefs, ServiceHolder2())
        val handler = HandleNicknameChangeUseCase(TextValidator(), appData)

        // While the user's record is not loaded the field takes nothing.
        handler.onTextChanged("Trader", this)
        assertEquals(null, handler.input.value)
        assertTrue(handler.loading.first())

        appData.serverUserState.value = AccountInfo("a@b.c", "Old", "US", false, false)
        handler.onTextChanged("Trader_1.x", this)
        assertEquals("Trader_1.x", handler.input.value)

        // A leading separator, or two side by side, is refused without an error.
        handler.onTextChanged("._Trader", this)
        assertEquals("Trader_1.x", handler.input.value)
        assertFalse(handler.countryName.first())

        // Other characters show the characters error for two seconds.
        handler.onTextChanged("Trader!", this)
        assertTrue(handler.countryName.first())
        assertEquals("Trader_1.x", handler.input.value)
        withTimeout(5_000) { while (handler.countryName.first()) delay(50) }

        // More than 15 characters show the length error.
        handler.onTextChanged("a".repeat(16), this)
        assertTrue(handler.nickname.first())
        withTimeout(5_000) { while (handler.nickname.first()) delay(50) }
    }

    @Test
    fun userRowShowsThePeriodsStandingOnceActivated() {
        val stats = Rating.User(CommonStats(4, 7, 35.5), CommonStats(2, 30, 120.0), AccountInfo("a@b.c", "Nick", "US", true, true), "us")
        val today = buildRating(stats, RatingType.DAY)
        assertEquals(RatingItemUiModel("Nick", 4, 7, "us", 35.5, true), today)
        assertEquals(2, buildRating(stats, RatingType.MONTH).rank)

        val notActivated = buildRating(stats.copy(data = stats.data!!.copy(hasDeposit = false)), RatingType.DAY)
        assertEquals(0, notActivated.deals)
        assertEquals(0.0, notActivated.amount, 0.0)
    }
}
