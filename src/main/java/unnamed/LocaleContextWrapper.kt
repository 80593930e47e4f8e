package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * A context whose configuration carries the language chosen in the app's settings (the two-letter
 * code stored under the language key). With no language chosen the device's locale stays.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        /**
         * Runs before the caller's onCreate, so the stored language is read at once.
         */
        fun wrap(context: Context, preferences: RobotPreferencesManager): Context {
            // The application attaches its base context before it is the application context, and
            // the preferences' file lives under the application context: the application keeps the
            // device's locale (Locale.setDefault below reaches it once an activity attaches).
            if (context.applicationContext == null) return context
            val languageCode = runBlocking { preferences.language.first() }
            if (languageCode.isNullOrEmpty()) return context
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}

// The name the application gives the same wrapper.
typealias ContextWrapperHelper = LocaleContextWrapper
