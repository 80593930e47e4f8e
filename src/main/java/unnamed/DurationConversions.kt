package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration as toKotlinDuration

/**
 * Builds durations from a count and a unit (kotlin.time's toDuration).
 */
object DurationConversions {
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toKotlinDuration(unit)
}
