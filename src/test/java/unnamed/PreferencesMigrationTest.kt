package unnamed

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The preferences DataStore as DataStoreFactory builds it: the old SharedPreferences file is
 * imported once, values kept with another type are converted to the key's type, and the imported
 * keys leave the old file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesMigrationTest {

    @Test
    fun importsTheOldSharedPreferences() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val name = context.packageName + "_preferences"
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch", false)
            .putInt("user_id", 42)
            .putString("trading_mode", "0")
            .putFloat("demo_amount", 25f)
            .putStringSet("shown_stories", setOf("images.stories.1"))
            .putString("not_a_key", "kept")
            .commit()

        val keys = Keys()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val store = PreferenceDataStoreFactory.create(
            migrations = listOf(SharedPreferencesMigration(context, name, Keys.keySet), Migrations(keys)),
            scope = scope,
        ) { context.preferencesDataStoreFile(name) }
        val prefs = RobotPreferencesManager(store, keys)

        assertFalse(prefs.isFirstLaunch.first())
        assertEquals(42L, prefs.userIdFlow.first())
        assertEquals(TradingMode.REAL, prefs.tradingModeFlow().first())
        assertEquals(25L, prefs.demoAmount.first())
        assertEquals(setOf("images.stories.1"), prefs.seenImages.first())

        val old = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        assertFalse(old.contains("first_launch"))
        assertTrue(old.contains("not_a_key"))

        prefs.saveToken("token-1")
        prefs.setTradingMode(TradingMode.DEMO)
        assertEquals(AccountTypeName("token-1"), prefs.accountNameFlow.first())
        assertEquals(TradingMode.DEMO, prefs.tradingModeFlow().first())
        scope.cancel()
    }
}
