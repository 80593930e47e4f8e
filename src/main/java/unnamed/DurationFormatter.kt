package unnamed

import android.content.Context
import com.alvatra.bot.R
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The short text of a bet's duration the robot screens show: whole hours ("1 h"), else whole
 * minutes ("5 min"), else seconds ("30 s").
 */
object DurationFormatter {
    @JvmStatic
    fun format(duration: Duration, context: Context): String {
        val seconds = duration.inWholeSeconds
        return when {
            seconds >= 3600 && seconds % 3600 == 0L -> context.getString(R.string.duration_hours_short, seconds / 3600)
            seconds >= 60 && seconds % 60 == 0L -> context.getString(R.string.duration_minutes_short, seconds / 60)
            else -> context.getString(R.string.duration_seconds_short, seconds)
        }
    }

    /** The same text for a duration given in seconds (for Java callers). */
    @JvmStatic
    fun formatSeconds(seconds: Long, context: Context): String = format(seconds.seconds, context)
}
