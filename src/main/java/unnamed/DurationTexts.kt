package unnamed

import android.content.Context
import com.alvatra.bot.R

/**
 * The bet durations' text in whole minutes (the options part, the time selection).
 */
object MiscUtils2 {
    @JvmStatic
    fun formatMinutes(seconds: Long, context: Context): String {
        // Integer division truncates, so 119 seconds shows as 1.
        return "${seconds / 60} ${context.getString(R.string.min_text)}"
    }

}
