package unnamed

import kotlin.math.max
import kotlin.math.min

// The rules the robot's settings screens apply to the amounts the user types, on top of
// RobotTradingOptions and TradingDefaultsProvider.

/** The largest limit or amount a field takes (MaxValueInputFilter's default). */
const val MAX_LIMIT_VALUE = 999_999_999.0

/**
 * The first bet's amount brought within the account's balance and the asset's minimum and maximum
 * bet (minMaxValidation).
 */
suspend fun RobotTradingOptions.clampToMinMax(amount: Double): Double = minMaxValidation(amount)

/**
 * A loss limit or maximum profit: at least 1 and at most MAX_LIMIT_VALUE, whatever the account.
 */
fun RobotTradingOptions.clampLimit(limit: Double): Double = min(max(limit, 1.0), MAX_LIMIT_VALUE)

/** The first bet's amount when none is stored: the configured initial bet, scaled to the account. */
suspend fun RobotTradingOptions.getAndRemoveDefaultAmount(): Double = tradingDefaultsProvider.defaultInitBet(null)

/** The maximum profit of the account in use (stored, else the default). */
suspend fun RobotTradingOptions.profitLimit(): Double = maxProfit()

val RobotTradingOptions.tradingDefaults: TradingDefaultsProvider get() = tradingDefaultsProvider

val RobotTradingOptions.defaults: TradingDefaultsProvider get() = tradingDefaultsProvider

/** A limit's value when none is stored for the account in mode: the default maximum profit. */
suspend fun TradingDefaultsProvider.getDefaultAmount(mode: TradingMode?): Double = defaultMaximumProfit(mode)

/** The default loss limit of the account in mode. */
suspend fun TradingDefaultsProvider.lossLimit(mode: TradingMode?): Double = defaultLossLimit(mode)

/**
 * The number the user typed: digits with an optional decimal point (a comma counts as one);
 * anything else, and an empty text, counts as 0.
 */
fun parseDoubleOrZero(text: String): Double = text.trim().replace(',', '.').toDoubleOrNull() ?: 0.0

@JvmName("parseDoubleOrZeroOf")
fun String.parseDoubleOrZero(): Double = parseDoubleOrZero(this)
