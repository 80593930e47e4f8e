package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * The bet durations the platform accepts for this asset, shortest first.
 */
val TradingAsset.durationsForInterval: List<Duration>
    get() = listOfNotNull(
        1.minutes.takeIf { validOneMinute },
        5.minutes.takeIf { validFiveMinute },
        15.minutes.takeIf { validFifteenMinutes }
    )

/**
 * Whether the asset can be traded for the duration: it is active and accepts that duration.
 */
fun TradingAsset.isValidForDuration(duration: Duration): Boolean =
    isActive && duration in durationsForInterval

/**
 * Whether a bet of the duration is worth placing: the asset takes it and pays a known percent.
 */
fun TradingAsset.isGoodPayout(duration: Duration): Boolean =
    isValidForDuration(duration) && (percents ?: 0) > 0

// Other names the callers give the asset's fields.
val TradingAsset.assetTitle: String get() = title
val TradingAsset.assetImageUrl: String get() = imageUrl
val TradingAsset.name: String get() = title
