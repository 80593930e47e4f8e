package unnamed

import java.util.Locale

/**
 * The language the app runs in.
 */
object AppLanguage {
    /** The two-letter code of the current locale's language, e.g. "en". */
    fun currentLanguageCode(): String = Locale.getDefault().language
}
