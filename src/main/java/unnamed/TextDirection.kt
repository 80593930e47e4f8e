package unnamed

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * The writing direction of a language, after the directionality of the first letter of its own
 * name (Character.getDirectionality).
 */
enum class TextDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    RIGHT_TO_LEFT_ARABIC,
    OTHER
}

/**
 * The first locale of the context's configuration, or null when it has none.
 */
fun getCurrentLocale(context: Context): Locale? =
    ConfigurationCompat.getLocales(context.resources.configuration)[0]

fun getTextDirection(locale: Locale): TextDirection {
    val name = locale.getDisplayName(locale)
    if (name.isEmpty()) return TextDirection.OTHER
    return when (Character.getDirectionality(name[0])) {
        Character.DIRECTIONALITY_LEFT_TO_RIGHT -> TextDirection.LEFT_TO_RIGHT
        Character.DIRECTIONALITY_RIGHT_TO_LEFT -> TextDirection.RIGHT_TO_LEFT
        Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> TextDirection.RIGHT_TO_LEFT_ARABIC
        else -> TextDirection.OTHER
    }
}
