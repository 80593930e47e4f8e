package unnamed

import android.widget.ImageView
import com.alvatra.bot.R
import com.bumptech.glide.Glide

// What the strategy card (UiHelpers.bindStrategyState) reads of views and strategies.

fun ImageView.loadImage(imageUrl: String) {
    // Glide.with(this) ties the request to this view's lifecycle.
    Glide.with(this)
        .load(imageUrl)
        .centerCrop()
        .into(this)
}

fun ViewProvider.getFormattedString(stringRes: Int, vararg formatArgs: String): String {
    return getView().context.getString(stringRes, *formatArgs)
}

/** The risk's label on the strategy card. */
val RiskLevel.textRes: Int
    get() = when (this) {
        RiskLevel.LOW -> R.string.risk_level_low_text
        RiskLevel.MEDIUM -> R.string.risk_level_medium_text
        RiskLevel.HIGH -> R.string.risk_level_high_text
    }

/** The risk label's colour. */
val RiskLevel.colorRes: Int
    get() = when (this) {
        RiskLevel.LOW -> R.color.green
        RiskLevel.MEDIUM -> R.color.riskMedium
        RiskLevel.HIGH -> R.color.danger
    }

/** The risk's icon; only the high risk has one. */
val RiskLevel.iconRes: Int?
    get() = if (this == RiskLevel.HIGH) R.drawable.ic_warning_small else null

val TradingStrategyUi.backgroundRes: Int get() = smallIllustrationBackgroundRes
val TradingStrategyUi.imageUrl: String get() = smallIllustrationUrl
val TradingStrategyUi.minBalanceTextRes: Int get() = atLeastTextRes
val TradingStrategyUi.minBalance: String get() = recommendedBalanceAmount
val TradingStrategyUi.isLocked: Boolean get() = isBlocked
