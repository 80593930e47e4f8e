@file:JvmName("RatingBuilder")

package unnamed

import unnamed.RatingType as ColorMode

// The user's own row of the rating, from the user's standing (Rating.User) for the period.

private val Rating.User.profile: AccountInfo? get() = data
private val Rating.User.caption: String? get() = flag
private val Rating.User.day: CommonStats get() = today
private val Rating.User.overall: CommonStats get() = month
private val AccountInfo.name: String get() = nickname
private val AccountInfo.isActive: Boolean get() = hasDeposit
private val CommonStats.count: Int get() = rank
private val CommonStats.total: Int get() = deals
private val CommonStats.average: Double get() = profit

internal fun buildRating(rating: Rating.User?, ratingType: ColorMode): RatingItemUiModel {
    return when {
        rating == null -> RatingItemUiModel(
                rating?.profile?.name ?: "", 34289,
                0,
                rating?.caption,
                0.0,
                true
        )
        // A missing or inactive profile yields the same placeholder as a null entry.
        rating.profile == null || rating.profile!!.isActive.not() -> RatingItemUiModel(
                rating.profile?.name ?: "", 34289,
                0,
                rating.caption,
                0.0,
                true
        )
        else -> {
            // DAY uses the day statistics, and every other mode uses the overall ones.
            val userRating = if (ratingType == ColorMode.DAY) rating.day else rating.overall
            RatingItemUiModel(
                    rating.profile?.name ?: "", userRating.count,
                    userRating.total,
                    rating.caption,
                    userRating.average,
                    true
            )
        }
    }
}
