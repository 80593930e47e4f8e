package unnamed

import com.alvatra.bot.R

/**
 * A strategy as the strategy lists show it, built from its model strategy, texts, tier, risk and
 * illustrations; the texts not given are the usual ones, the amount is unknown ("-1$") and the
 * strategy is neither blocked nor selected.
 */
fun TradingStrategyUi(
    modelStrategy: StrategyType,
    titleTextRes: Int,
    strategyAvailability: SubscriptionTier?,
    descriptionTextRes: Int,
    riskLevel: RiskLevel,
    smallIllustrationBackgroundRes: Int,
    smallIllustrationUrl: String,
    bigIllustrationUrl: String,
    profitabilityTextRes: Int = R.string.average_per_trade_text,
    recommendedBalanceAtLeastTextRes: Int = R.string.recommended_balance_at_least_text,
    atLeastTextRes: Int = R.string.minimum_balance_text,
    recommendedBalanceSecondTextRes: Int = R.string.minimum_balance_text,
    recommendedBalanceAmount: String = "-1$",
    isBlocked: Boolean = false,
    isSelected: Boolean = false,
    titleTextResForInvestment: Int? = null
): TradingStrategyUi = TradingStrategyUi(
    modelStrategy, titleTextRes, strategyAvailability, profitabilityTextRes, descriptionTextRes, riskLevel,
    recommendedBalanceAtLeastTextRes, atLeastTextRes, recommendedBalanceSecondTextRes, recommendedBalanceAmount,
    smallIllustrationBackgroundRes, isBlocked, isSelected, smallIllustrationUrl, bigIllustrationUrl,
    titleTextResForInvestment
)

/**
 * The same strategy with the tier, the recommended balance and the blocked flag replaced.
 */
fun TradingStrategyUi.copy(
    strategyAvailability: SubscriptionTier? = this.strategyAvailability,
    recommendedBalanceAmount: String = this.recommendedBalanceAmount,
    isBlocked: Boolean = this.isBlocked,
    isSelected: Boolean = this.isSelected
): TradingStrategyUi = TradingStrategyUi(
    modelStrategy, titleTextRes, strategyAvailability, profitabilityTextRes, descriptionTextRes, riskLevel,
    recommendedBalanceAtLeastTextRes, atLeastTextRes, recommendedBalanceSecondTextRes, recommendedBalanceAmount,
    smallIllustrationBackgroundRes, isBlocked, isSelected, smallIllustrationUrl, bigIllustrationUrl,
    titleTextResForInvestment
)

/** The tier (SubscriptionTier.priority) a strategy needs. */
val LayoutStrategy.modelAvailability: Int get() = level

/**
 * Whether a user of this tier may trade the strategy: PRO may trade every strategy, FREE those that
 * need no more than FREE.
 */
fun SubscriptionTier.hasAccessTo(strategy: StrategyType): Boolean = strategy.level >= priority
