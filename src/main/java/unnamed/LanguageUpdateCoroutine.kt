/*
 * Loads the stored language into LanguageUtils.current, rewriting yi, id and he to the older Java
 * codes ji, in and iw. If firstOrNull yields null, it falls back to the context locale's language.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.firstOrNull

class LanguageUpdateCoroutine(
    private val prefs: Preferences,
    private val context: Context
) {
    suspend fun updateLocalVarFromStore() {
        LanguageUtils.current = prefs.language.firstOrNull()?.let {
            when (it) {
                "yi" -> "ji"
                "id" -> "in"
                "he" -> "iw"
                else -> it
            }
        } ?: context.getLocale()?.language
    }
}
